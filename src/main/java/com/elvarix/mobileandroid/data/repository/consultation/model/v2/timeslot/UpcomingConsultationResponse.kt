/*
 * Wraps the list of upcoming consultations returned under the JSON key content, and that list
 * itself may be null.
 */
package com.elvarix.mobileandroid.data.repository.consultation.model.v2.timeslot

import com.google.gson.annotations.SerializedName

data class UpcomingConsultationResponse(
    @SerializedName("content")
    val content: List<UpcomingConsultation>?
)
