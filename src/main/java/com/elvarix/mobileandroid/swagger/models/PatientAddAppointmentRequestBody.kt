/*
 * Holds the JSON body for booking a patient appointment; Gson maps each property through its
 * hyphenated key.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so callers set any subset, and Gson's default
 * settings leave null properties out of the JSON.
 */
data class PatientAddAppointmentRequestBody (

    @SerializedName("clinic-id")
    val clinicId: kotlin.String? = null,

    @SerializedName("appointment-datetime")
    val appointmentDatetime: kotlin.String? = null,

    @SerializedName("appointment-datetime-second")
    val appointmentDatetimeSecond: kotlin.String? = null,

    @SerializedName("is-hard-copy")
    val isHardCopy: kotlin.Boolean? = null

)
