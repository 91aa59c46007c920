/*
 * Converts the price-details response into the domain ConsultationPriceEntity; toConsultantEntity
 * uses it for a consultant's nested price.
 */
@file:JvmName("ConsultationPriceDetailsResponseKt")

package com.elvarix.mobileandroid.data.repository.consultation.model

import com.elvarix.mobileandroid.domain.consultation.entity.ConsultationPriceEntity

/**
 * Copies all seven fields one to one, with no rounding, recalculation or extra null handling.
 */
fun ConsultationPriceDetailsResponse.toConsultationPriceEntity(
): ConsultationPriceEntity {
    return ConsultationPriceEntity(
        consultationFee = consultationFee,
        currencyCode = currencyCode,
        currencyDisplay = currencyDisplay,
        discountAmount = discountAmount,
        platformFee = platformFee,
        taxAmount = taxAmount,
        totalAmount = totalAmount
    )
}
