/*
 * Gson model of one date's available consultation slots; either field is null when the JSON omits
 * it.
 */
package com.elvarix.mobileandroid.data.repository.consultation.model.v2.timeslot

import com.google.gson.annotations.SerializedName

data class ConsultationAvailableTimeSlotResponse(

    @SerializedName("date")
    var date: String?,

    @SerializedName("timeslots")
    var timeslots: List<ConsultationTimeSlotItemResponse>?,
)
