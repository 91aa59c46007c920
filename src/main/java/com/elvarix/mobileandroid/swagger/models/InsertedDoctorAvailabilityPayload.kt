/*
 * Describes one doctor availability slot in JSON: a start time, a duration, a clinicId and three
 * flags for the consultation kinds it supports. Every field is required, with no defaults.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class InsertedDoctorAvailabilityPayload (

    @SerializedName("startDateTimeUtc")
    val startDateTimeUtc: java.time.OffsetDateTime,

    @SerializedName("duration")
    val duration: kotlin.Int,

    @SerializedName("clinicId")
    val clinicId: kotlin.String,

    @SerializedName("teleconsultationSupport")
    val teleconsultationSupport: kotlin.Boolean,

    @SerializedName("onSiteSupport")
    val onSiteSupport: kotlin.Boolean,

    @SerializedName("vaccinationSupport")
    val vaccinationSupport: kotlin.Boolean
)
