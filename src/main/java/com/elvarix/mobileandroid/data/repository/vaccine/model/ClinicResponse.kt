/*
 * Gson model for one clinic entry: its id, name and address, a numeric distance, and a list of
 * available timeslot strings, all read from hyphenated JSON keys.
 */
package com.elvarix.mobileandroid.data.repository.vaccine.model

import com.google.gson.annotations.SerializedName

class ClinicResponse(
    @SerializedName("clinic-id")
    val clinicId: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("address")
    val address: String,

    @SerializedName("distance")
    val distance: Double,

    @SerializedName("available-timeslots")
    val availableTimeslots: List<String>
)
