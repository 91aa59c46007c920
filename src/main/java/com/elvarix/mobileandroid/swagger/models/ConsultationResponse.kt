/*
 * Holds one consultation's patient details and appointment time read from JSON. Each property is
 * nullable, so a missing key leaves it null, and the time keeps its UTC offset.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

import java.time.OffsetDateTime

data class ConsultationResponse (

    @SerializedName("symptoms")
    val symptoms: kotlin.String? = null,

    @SerializedName("patientName")
    val patientName: kotlin.String? = null,

    @SerializedName("patientId")
    val patientId: kotlin.String? = null,

    @SerializedName("patientAge")
    val patientAge: kotlin.Int? = null,

    @SerializedName("appointmentTime")
    val appointmentTime: OffsetDateTime? = null

)
