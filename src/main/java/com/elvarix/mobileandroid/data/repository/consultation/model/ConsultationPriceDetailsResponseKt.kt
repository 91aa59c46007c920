@file:JvmName("ConsultationPriceDetailsResponseKt")

package com.elvarix.mobileandroid.data.repository.consultation.model

import com.elvarix.mobileandroid.domain.consultation.entity.ConsultationPriceEntity

/**
 * Copies each field unchanged, renaming consultationFee and platformFee to the plural entity
 * names. The total is passed through, not recomputed.
 */
fun ConsultationPriceDetailsResponse.toConsultationPriceEntity(
): ConsultationPriceEntity {
    return ConsultationPriceEntity(
        consultationFees = consultationFee,
        currencyCode = currencyCode,
        currencyDisplay = currencyDisplay,
        discountAmount = discountAmount,
        platformFees = platformFee,
        taxAmount = taxAmount,
        totalAmount = totalAmount
    )
}
