/*
 * Holds one timeslot as Gson reads it from a consultant's availableTimeslots list, with the start
 * time given both as local time and as UTC.
 */
package com.elvarix.mobileandroid.data.repository.consultation.model

import com.google.gson.annotations.SerializedName

data class ConsultantTimeSlotResponse(
        @SerializedName("availabilityId")
        val availabilityId: String,
        @SerializedName("timeslotStatus")
        val timeslotStatus: String,
        @SerializedName("startTimeLocal")
        val startTimeLocal: String,
        @SerializedName("startTimeUtc")
        val startTimeUtc: String
)
