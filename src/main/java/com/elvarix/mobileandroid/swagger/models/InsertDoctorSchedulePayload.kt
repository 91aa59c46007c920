/*
 * Models the JSON body for booking a doctor schedule, with each property bound to its key by
 * @SerializedName. Every field is nullable and defaults to null, so an instance can be built with
 * any subset set.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class InsertDoctorSchedulePayload (

    @SerializedName("doctorId")
    val doctorId: kotlin.String? = null,

    @SerializedName("patientId")
    val patientId: kotlin.String? = null,

    @SerializedName("consultationType")
    val consultationType: ConsultationType? = null,

    @SerializedName("availability")
    val availability: kotlin.collections.List<kotlin.String>? = null,

    @SerializedName("scheduleTime")
    val scheduleTime: java.time.OffsetDateTime? = null,

    @SerializedName("symptoms")
    val symptoms: kotlin.String? = null
) {

    /**
     * Values: tELECONSULT,oNSITE,vACCINATION
     */
    enum class ConsultationType(val value: kotlin.String) {
        @SerializedName(value = "TELECONSULT") tELECONSULT("TELECONSULT"),
        /**
         * The JSON text keeps the underscore that the constant name drops, so "ON_SITE" reaches
         * this constant only through the annotation.
         */
        @SerializedName(value = "ON_SITE") oNSITE("ON_SITE"),
        @SerializedName(value = "VACCINATION") vACCINATION("VACCINATION");
    }

}
