/*
 * Holds one available consultation time slot as Gson parses it, with each property filled from the
 * JSON key named in its annotation.
 */
package com.elvarix.mobileandroid.data.repository.consultation.model.v2.timeslot

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable because a key missing from the JSON leaves it null. The toEntity
 * extension then turns those nulls into empty strings.
 */
data class ConsultationTimeSlotItemResponse(

	@field:SerializedName("doctorId")
	var doctorId: String?,

	@field:SerializedName("scheduleDocId")
	var scheduleDocId: String?,

	@field:SerializedName("hourStart")
	var hourStart: String?,

	@field:SerializedName("hourEnd")
	var hourEnd: String?,

	@field:SerializedName("timeStart")
	var timeStart: String?,

	@field:SerializedName("timeEnd")
	var timeEnd: String?
)
