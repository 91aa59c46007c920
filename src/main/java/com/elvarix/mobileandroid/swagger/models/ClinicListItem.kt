/*
 * Holds one clinic entry read from JSON by Gson, whose hyphenated keys map to camel-case
 * properties, with each day's hours nested as ClinicOperationalHour items.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Every property defaults to null, so a key missing from the JSON leaves that property null.
 */
data class ClinicListItem(
    @SerializedName("clinic-id") val clinicId: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("distance") val distance: BigDecimal? = null,
    @SerializedName("transportation-fee") val transportationFee: BigDecimal? = null,
    @SerializedName("operational-hours") val operationalHours: List<ClinicOperationalHour>? = null,
    @SerializedName("available-timeslots") val availableTimeslots: List<String>? = null
)
