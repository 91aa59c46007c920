/*
 * Converts a payment summary response into the domain ConsultationPaymentSummaryEntity, so that
 * the entity never carries nulls.
 */
package com.elvarix.mobileandroid.data.repository.consultation.model.v2.timeslot

import com.elvarix.mobileandroid.domain.consultation.entity.v2.ConsultationPaymentSummaryEntity

fun ConsultationPaymentSummaryResponse.toEntity() : ConsultationPaymentSummaryEntity {
    // For example, a response with taxAmount null and totalAmount 150 gives taxAmount 0 and
    // totalAmount 150, because the total is copied as it is and not computed from the other
    // amounts.
    return ConsultationPaymentSummaryEntity(
        consultationFee = consultationFee ?: 0,
        discountAmount = discountAmount ?: 0,
        platformFee = platformFee ?: 0,
        taxAmount = taxAmount ?: 0,
        totalAmount = totalAmount ?: 0,
        currencyCode = currencyCode.orEmpty(),
        currencyDisplay = currencyDisplay.orEmpty()
    )
}
