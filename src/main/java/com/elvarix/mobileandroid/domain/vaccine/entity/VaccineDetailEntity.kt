package com.elvarix.mobileandroid.domain.vaccine.entity

import java.math.BigDecimal
import java.math.RoundingMode

data class VaccineDetailEntity(
    val vaccineId: String,
    val name: String,
    val brand: String,
    val description: String,
    val sideEffect: String,
    val halalDescription: String,
    val administration: String,
    val benefit: String,
    val termsAndConditions: String,
    val numberOfDoses: Int,
    val originalPrice: BigDecimal,
    val discountPrice: BigDecimal,
    val thumbnailUrl: String
) {
    // Percentage saved relative to the original price, never below zero
    val discountPercent = originalPrice?.takeIf { it.signum() != 0 }?.let {
        // The quotient keeps the scale of the difference times 100, rounded half-even, and toInt
        // drops any fraction left. For example, 150000 and 100000 at scale 0 give 5000000 / 150000
        // = 33. An originalPrice of zero gives zero percent.
        it.minus(discountPrice).multiply(BigDecimal(100)).divide(originalPrice, RoundingMode.HALF_EVEN).coerceAtLeast(BigDecimal(0))
    }?.toInt() ?: 0
}
