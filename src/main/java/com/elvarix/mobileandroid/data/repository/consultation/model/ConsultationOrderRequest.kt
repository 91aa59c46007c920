package com.elvarix.mobileandroid.data.repository.consultation.model

import com.google.gson.annotations.SerializedName

data class ConsultationOrderRequest(
    @SerializedName("clinicAddr")
    val clinicAddress: String?,
    @SerializedName("clinicId")
    val clinicId: String?,
    @SerializedName("clinicName")
    val clinicName: String?,
    @SerializedName("consultationId")
    val consultationId: String?,
    @SerializedName("consultationStartTimeUtc")
    val consultationStartTimeUtc: String?,
    @SerializedName("consultationSupportTypeForReservation")
    val consultationSupportTypeForReservation: String?,
    @SerializedName("doctorId")
    val doctorId: String?,
    @SerializedName("doctorName")
    val doctorName: String?,
    @SerializedName("doctorSpecialization")
    val doctorSpeciality: String?,
    @SerializedName("doctorQualification")
    val doctorQualification: String?,
    @SerializedName("paymentSummary")
    val paymentSummary: PaymentSummaryRequest?,
    @SerializedName("patientId")
    val patientId: String?,
    @SerializedName("selectedDate")
    val selectedDate: String?,
    @SerializedName("serviceId")
    val serviceId: String?,
    @SerializedName("scheduleId")
    val scheduleId: String?,
    @SerializedName("startHour")
    val hourStart: String?,
    @SerializedName("endHour")
    val hourEnd: String?,
    @SerializedName("complaintsAndSymptoms")
    val complaintsAndSymptoms: String?,
    @SerializedName("followUp")
    val followUp: Boolean?,
    @SerializedName("lat")
    val lat: String?,
    @SerializedName("lon")
    val lon: String?,
    @SerializedName("avatarDocUrl")
    val avatarDocUrl: String?,
    @SerializedName("healthPlanId")
    val healthPlanId: String? = "",
    @SerializedName("week")
    val week: Int? = 0,
    @SerializedName("subscriptionId")
    val subscriptionId: String? = "",
    @SerializedName("subscriptionServiceId")
    val subscriptionServiceId: String?,
    @SerializedName("userConsentAtUtc")
    val userConsentAtUtc: String
)
