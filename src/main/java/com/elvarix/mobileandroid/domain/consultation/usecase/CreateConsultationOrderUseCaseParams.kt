/*
 * Bundles the inputs for ordering a consultation; every field except the payment summary may be
 * null.
 */
package com.elvarix.mobileandroid.domain.consultation.usecase

data class CreateConsultationOrderUseCaseParams(
    val consultationId: String?,
    val consultationStartTimeUtc: String?,
    val clinicId: String?,
    val clinicName: String?,
    val clinicAddress: String?,
    val doctorId: String?,
    val doctorName: String?,
    val paymentSummaryParams: PaymentSummaryParams
)
