/*
 * Describes one test or panel with prices, eligibility requirements, photos and included tests;
 * the discount percentage is derived once from the two prices.
 */
package com.elvarix.mobileandroid.domain.testandpanel.entity

import java.math.BigDecimal
import java.math.RoundingMode

data class TestAndPanelDetailEntity(
    val uuid: String,
    val type: String,
    val elvarixId: String,
    val originalPrice: BigDecimal,
    val actualPrice: BigDecimal,
    val name: String,
    val availableHs: Boolean,
    val benefit: String,
    val description: String,
    val requirementSex: String,
    val requirementReferral: String?,
    val requirementAgeMax: Int,
    val requirementAgeMin: Int,
    val coverPhotoUrl: String?,
    val profilePhotoUrl: String?,
    val includedTests: List<IncludedTest>,
    val preparations: List<String>?
) {
    // Percentage saved from the original price, never below zero
    val discountPercent: Int = if (originalPrice > BigDecimal(0)) {
        // The difference is scaled by 100 before dividing, e.g. original 200, actual 150 gives
        // 5000 / 200 = 25.
        val subtracted = originalPrice.subtract(actualPrice).multiply(BigDecimal(100))
        val percent = subtracted.divide(originalPrice, RoundingMode.HALF_EVEN)
        // A higher actual price gives a negative result, which is clamped to zero; any fraction is
        // dropped.
        percent.coerceAtLeast(BigDecimal(0)).toInt()
    } else 0

    data class IncludedTest(
        val id: String,
        val name: String
    )
}
