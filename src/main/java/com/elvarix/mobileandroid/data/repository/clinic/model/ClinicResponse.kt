/*
 * Describes one clinic as Gson reads it from a clinics reply, mapping hyphenated JSON keys onto
 * properties. The repository's toClinics copies each field into a domain Clinic.
 */
package com.elvarix.mobileandroid.data.repository.clinic.model

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

class ClinicResponse(

    @SerializedName("clinic-id") val clinicId: String,
    @SerializedName("name") val name: String,
    @SerializedName("address") val address: String,
    @SerializedName("distance") val distance: Double,
    @SerializedName("transportation-fee") val transportationFee: BigDecimal,
    @SerializedName("operational-hours") val operationalHours: List<OperationalHour>,
    @SerializedName("available-timeslots") val availableTimeslots: List<String>

)
