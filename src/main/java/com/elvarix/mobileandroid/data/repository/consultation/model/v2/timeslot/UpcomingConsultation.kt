/*
 * Describes one upcoming consultation as read from JSON by Gson, with each property bound to the
 * key named in its SerializedName annotation. Every field except allowReschedule is nullable, so
 * absent keys show up as nulls, which UpcomingConsultation.toEntity passes on unchanged.
 */
package com.elvarix.mobileandroid.data.repository.consultation.model.v2.timeslot

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * totalAmount is held as a BigDecimal rather than a Double, so decimal amounts are read without
 * binary rounding, and currencyCode and currencyDisplay travel alongside it.
 * consultationStartTimeUtc is kept as a raw string and is not parsed at this layer.
 */
data class UpcomingConsultation(

    @SerializedName("doctorId")
    val doctorId: String?,

    @SerializedName("doctorSip")
    val doctorSip: String?,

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

    @SerializedName("clinicDistance")
    val clinicDistance: Double?,

    @SerializedName("clinicAddress")
    val clinicAddress: String?,

    @SerializedName("allowReschedule")
    val allowReschedule: Boolean,

    @SerializedName("consultationId")
    val consultationId: String?,

    @SerializedName("consultationType")
    val consultationType: String?,

    @SerializedName("consultationStatus")
    val consultationStatus: String?,

    @SerializedName("consultationStartTimeUtc")
    val consultationStartTimeUtc: String?,

    @SerializedName("totalAmount")
    val totalAmount: BigDecimal?,

    @SerializedName("currencyCode")
    val currencyCode: String?,

    @SerializedName("currencyDisplay")
    val currencyDisplay: String?,

    @SerializedName("orderStatus")
    val orderStatus: String?,

    @SerializedName("healthPlanSubscriptionId")
    val healthPlanSubscriptionId: String?
)
