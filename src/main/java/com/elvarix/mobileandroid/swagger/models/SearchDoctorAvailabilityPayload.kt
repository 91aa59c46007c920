/*
 * Carries the filter for a doctor-availability search: a required start time plus an optional end
 * time, doctor, clinic and FREE or OCCUPIED status, each under its SerializedName key.
 * startDateTimeUtc has no default, so every construction must supply it, and no no-argument
 * constructor is generated.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class SearchDoctorAvailabilityPayload (

    @SerializedName("startDateTimeUtc")
    val startDateTimeUtc: java.time.OffsetDateTime,

    @SerializedName("endDateTimeUtc")
    val endDateTimeUtc: java.time.OffsetDateTime? = null,

    @SerializedName("doctorId")
    val doctorId: kotlin.String? = null,

    @SerializedName("clinicId")
    val clinicId: kotlin.String? = null,

    @SerializedName("availabilityStatus")
    val availabilityStatus: SearchDoctorAvailabilityPayload.AvailabilityStatus? = null

) {

    /**
    * Values: fREE,oCCUPIED
    */

    enum class AvailabilityStatus(val value: kotlin.String) {
        @SerializedName(value = "FREE") fREE("FREE"),
        @SerializedName(value = "OCCUPIED") oCCUPIED("OCCUPIED");
    }

}
