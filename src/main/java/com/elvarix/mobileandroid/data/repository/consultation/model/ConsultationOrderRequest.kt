/*
 * Builds the JSON body for a consultation order request from the use-case parameters. Gson writes
 * each property under its SerializedName key, not its Kotlin name, and several of them differ.
 * clinicAddress goes out as clinicAddr, doctorSpeciality as doctorSpecialization, and hourStart
 * and hourEnd as startHour and endHour. Data moves one way: CreateConsultationOrderUseCaseParams
 * go through the extension function and come out as this request, with the payment fields nested
 * in a PaymentSummaryRequest.
 */
package com.elvarix.mobileandroid.data.repository.consultation.model

import com.google.gson.annotations.SerializedName
import com.elvarix.mobileandroid.domain.consultation.usecase.v1.CreateConsultationOrderUseCaseParams

/**
 * The wire format is set by the annotation strings, so a Kotlin property can be renamed freely,
 * but editing a SerializedName string changes the key the server receives. For example, hourStart
 * = "09:00" is written as "startHour": "09:00". Only userConsentAtUtc is non-nullable, so it is
 * the only field a caller must supply with a real value. The defaults on healthPlanId, week and
 * subscriptionId apply only when a caller omits that argument. The mapper below passes every
 * argument explicitly, so in its output those fields hold whatever the params carry, nulls
 * included.
 */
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

/**
 * Flattens paymentSummaryParams into a nested PaymentSummaryRequest and copies every other field
 * as-is, with no defaults or checks, so a blank or null value in the params goes into the request
 * unchanged.
 */
fun CreateConsultationOrderUseCaseParams.toConsultationOrderRequest() =
    ConsultationOrderRequest(
        clinicAddress = clinicAddress,
        clinicId = clinicId,
        clinicName = clinicName,
        consultationId = consultationId,
        consultationStartTimeUtc = consultationStartTimeUtc,
        consultationSupportTypeForReservation = consultationSupportTypeForReservation,
        doctorId = doctorId,
        doctorName = doctorName,
        doctorSpeciality = doctorSpeciality,
        doctorQualification = doctorQualification,
        paymentSummary = PaymentSummaryRequest(
            consultationFee = paymentSummaryParams.consultationFee,
            currencyCode = paymentSummaryParams.currencyCode,
            currencyDisplay = paymentSummaryParams.currencyDisplay,
            discountAmount = paymentSummaryParams.discountAmount,
            platformFee = paymentSummaryParams.platformFee,
            taxAmount = paymentSummaryParams.taxAmount,
            totalAmount = paymentSummaryParams.totalAmount
        ),
        patientId = patientId,
        selectedDate = selectedDate,
        serviceId = serviceId,
        scheduleId = scheduleId,
        hourStart = hourStart,
        hourEnd = hourEnd,
        complaintsAndSymptoms = complaintsAndSymptoms,
        followUp = followUp,
        lat = lat,
        lon = lon,
        avatarDocUrl = avatarDocUrl,
        healthPlanId = healthPlanId,
        week = week,
        subscriptionId = subscriptionId,
        subscriptionServiceId = subscriptionServiceId,
        userConsentAtUtc = userConsentAtUtc
    )
