/*
 * Defines the JSON body sent when a lab test is submitted. Gson writes each property under the
 * snake_case key given by its @SerializedName, so renaming a Kotlin property leaves the wire
 * format unchanged.
 */
package com.elvarix.mobileandroid.data.repository.healthplanv2.labtest.model

import com.google.gson.annotations.SerializedName

/**
 * All properties are non-null, so toSubmitRequest must supply every value; week is the only
 * numeric field.
 */
class GetHealthPlanLabTestRequest(
    @SerializedName("appointment_date")
    val appointmentDate: String,

    @SerializedName("clinic_id")
    val clinicId: String,

    @SerializedName("clinic_name")
    val clinicName: String,

    @SerializedName("clinic_address")
    val clinicAddress: String,

    @SerializedName("health_plan_id")
    val healthPlanId: String,

    @SerializedName("week")
    val week: Int,

    @SerializedName("service_id")
    val serviceId: String,

    @SerializedName("subscription_id")
    val subscriptionId: String,

    @SerializedName("subscription_service_id")
    val subscriptionServiceId: String
)
