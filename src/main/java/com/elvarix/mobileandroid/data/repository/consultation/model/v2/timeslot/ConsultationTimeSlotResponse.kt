/*
 * Describes one doctor's consultation offer as Gson reads it from JSON. It covers the doctor's
 * profile, the clinic's identity, address and coordinates, the distance, the services offered, the
 * available time slots and a payment summary, each kept nullable as received.
 */
package com.elvarix.mobileandroid.data.repository.consultation.model.v2.timeslot

import com.google.gson.annotations.SerializedName
import com.elvarix.mobileandroid.data.repository.consultation.model.PaymentSummaryResponse

/**
 * Gson fills each field through its annotation, so doctorSip comes from the key doctorSIP. Clinic
 * coordinates arrive as strings, while distanceInKm is a number, and any missing key leaves its
 * field null.
 */
data class ConsultationTimeSlotResponse(

	@field:SerializedName("doctorId")
	var doctorId: String?,

	@field:SerializedName("doctorSIP")
	var doctorSip: String?,

	@field:SerializedName("doctorName")
	var doctorName: String?,

	@field:SerializedName("doctorSpeciality")
	var doctorSpeciality: String?,

	@field:SerializedName("doctorQualification")
	var doctorQualification: String?,

	@field:SerializedName("doctorAvatarUrl")
	var doctorAvatarUrl: String?,

	@field:SerializedName("clinicId")
	var clinicId: String?,

	@field:SerializedName("clinicName")
	var clinicName: String?,

	@field:SerializedName("clinicLatitude")
	var clinicLatitude: String?,

	@field:SerializedName("clinicLongitude")
	var clinicLongitude: String?,

	@field:SerializedName("distanceInKm")
	var distanceInKm: Double?,

	@field:SerializedName("clinicAddr")
	var clinicAddr: String?,

	@field:SerializedName("about")
	var about: String?,

	@field:SerializedName("services")
	var services: List<String>?,

	@field:SerializedName("availableTimeslots")
	var availableTimeslots: List<ConsultationAvailableTimeSlotResponse>?,

	@field:SerializedName("paymentSummary")
	var paymentSummary: PaymentSummaryResponse?
)
