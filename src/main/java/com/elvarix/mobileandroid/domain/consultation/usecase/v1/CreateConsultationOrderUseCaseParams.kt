/*
 * Groups the inputs for creating a consultation order into one data class, with clinic, doctor,
 * schedule, location and payment data. Only paymentSummaryParams and userConsentAtUtc must be
 * given. Times and coordinates are held as strings.
 */
package com.elvarix.mobileandroid.domain.consultation.usecase.v1

/**
 * patientId is the only var, so it can be changed after the object is built. healthPlanId, week
 * and subscriptionId default to an empty string or zero instead of null.
 */
data class CreateConsultationOrderUseCaseParams(
    val clinicAddress: String?,
    val clinicId: String?,
    val clinicName: String?,
    val consultationId: String?,
    val consultationStartTimeUtc: String?,
    val consultationSupportTypeForReservation: String?,
    val doctorId: String?,
    val doctorName: String?,
    val doctorSpeciality: String?,
    val doctorQualification: String?,
    val paymentSummaryParams: PaymentSummaryParams,
    var patientId: String?,
    val selectedDate: String?,
    val serviceId: String? = null,
    val scheduleId: String?,
    val hourStart: String?,
    val hourEnd: String?,
    val complaintsAndSymptoms: String?,
    val followUp: Boolean?,
    val lat: String?,
    val lon: String?,
    val avatarDocUrl: String?,
    val healthPlanId: String? = "",
    val week: Int? = 0,
    val subscriptionId: String = "",
    val subscriptionServiceId: String? = null,
    val userConsentAtUtc: String
)
