/*
 * Holds one consultant entry as Gson reads it from JSON, with clinic location, open timeslots and
 * a price summary attached. Where a @SerializedName key differs from its property, as with the
 * doctor-prefixed keys or clinicAddr, a property can be renamed without touching parsing, but a
 * changed key leaves that field unfilled.
 */
package com.elvarix.mobileandroid.data.repository.consultation.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by reflection, so a missing doctorId can still leave consultantId null despite
 * its non-null type, and clinic coordinates arrive as strings.
 */
data class ConsultantResponse(
        @SerializedName("doctorAvatarUrl")
        val consultantAvatarUrl: String?,
        @SerializedName("doctorId")
        val consultantId: String,
        @SerializedName("doctorName")
        val consultantName: String?,
        @SerializedName("about")
        val consultantAbout: String?,
        @SerializedName("doctorQualification")
        val consultantQualification: String?,
        @SerializedName("doctorSpeciality")
        val consultantSpeciality: String?,
        @SerializedName("clinicId")
        val clinicId: String?,
        @SerializedName("clinicLatitude")
        val clinicLatitude: String?,
        @SerializedName("clinicLongitude")
        val clinicLongitude: String?,
        @SerializedName("clinicName")
        val clinicName: String?,
        @SerializedName("clinicAddr")
        val clinicAddress: String?,
        @SerializedName("distanceInKm")
        val clinicDistanceInKm: Double?,
        @SerializedName("availableTimeslots")
        val availableTimeslots: List<ConsultantTimeSlotResponse>?,
        @SerializedName("paymentSummary")
        val priceDetails: ConsultationPriceDetailsResponse?
)
