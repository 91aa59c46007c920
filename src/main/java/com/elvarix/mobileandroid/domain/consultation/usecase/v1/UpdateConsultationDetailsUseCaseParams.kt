/*
 * Bundles a consultation id, follow-up flag and complaint text together.
 */
package com.elvarix.mobileandroid.domain.consultation.usecase.v1

data class UpdateConsultationDetailsUseCaseParams(
    val consultationId: String,
    val followUp: Boolean,
    val complaintsAndSymptoms: String
)
