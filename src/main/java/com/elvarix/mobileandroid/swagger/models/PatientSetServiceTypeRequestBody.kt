/*
 * Wraps the chosen service type under the hyphenated JSON key "service-type", which no plain
 * Kotlin property name can match, so the annotation is required; the enum sends "HomeService" or
 * "Onsite".
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class PatientSetServiceTypeRequestBody (

    @SerializedName("service-type")
    val serviceType: ServiceType? = null
) {

    /**
     * Values: HomeService,Onsite
     */
    enum class ServiceType(val value: kotlin.String) {

        @SerializedName("HomeService")
        homeService("HomeService"),

        @SerializedName("Onsite")
        onsite("Onsite");
    }
}
