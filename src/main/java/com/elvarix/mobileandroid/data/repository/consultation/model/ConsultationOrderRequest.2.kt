package com.elvarix.mobileandroid.data.repository.consultation.model

import com.elvarix.mobileandroid.domain.consultation.usecase.v1.CreateConsultationOrderUseCaseParams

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
