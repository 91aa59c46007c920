/*
 * Gson model for one doctor and clinic entry; every field is nullable because any key may be
 * absent from the JSON, and toEntity fills in the defaults.
 */
package com.elvarix.mobileandroid.data.repository.consultation.model.v2.timeslot

import com.google.gson.annotations.SerializedName
import com.elvarix.mobileandroid.data.repository.consultation.model.ConsultationPriceDetailsResponse

/**
 * Coordinates arrive as strings rather than numbers, while distanceInKm is a Double; the price
 * block reuses ConsultationPriceDetailsResponse from the parent model package.
 */
data class ConsultationDoctorResponse(

    @SerializedName("doctorId")
    val doctorId: String?,

    @SerializedName("doctorName")
    val doctorName: String?,

    @SerializedName("doctorSpeciality")
    val doctorSpeciality: String?,

    @SerializedName("doctorQualification")
    val doctorQualification: String?,

    @SerializedName("doctorAvatarUrl")
    val doctorAvatarUrl: String?,

    @SerializedName("clinicId")
    val clinicId: String?,

    @SerializedName("clinicName")
    val clinicName: String?,

    @SerializedName("clinicLatitude")
    val clinicLatitude: String?,

    @SerializedName("clinicLongitude")
    val clinicLongitude: String?,

    @SerializedName("distanceInKm")
    val distanceInKm: Double?,

    @SerializedName("clinicAddr")
    val clinicAddr: String?,

    @SerializedName("paymentSummary")
    val paymentSummary: ConsultationPriceDetailsResponse?
)
