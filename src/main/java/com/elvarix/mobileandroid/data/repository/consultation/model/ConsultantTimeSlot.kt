/*
 * Holds one consultant timeslot as Gson reads it, with the same keys as ConsultantTimeSlotResponse
 * but no UTC start time.
 */
package com.elvarix.mobileandroid.data.repository.consultation.model

import com.google.gson.annotations.SerializedName

data class ConsultantTimeSlot(
        @SerializedName("availabilityId")
        val availabilityId: String,
        @SerializedName("timeslotStatus")
        val timeslotStatus: String,
        @SerializedName("startTimeLocal")
        val startTimeLocal: String
)
