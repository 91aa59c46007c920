/*
 * Holds one test or panel shown in a listing, with its prices, cart state and category and
 * condition codes, and derives a whole-number discount percent once at construction.
 */
package com.elvarix.mobileandroid.domain.testandpanel.entity

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * For example, original 200 and discounted 150 give 5000 / 200, so 25 percent.
 */
data class TestAndPanelListingEntity(
    val id: String = "",
    val type: TestType = TestType.SINGLE,
    val title: String = "",
    val originalPrice: BigDecimal = BigDecimal.ZERO,
    val discountedPrice: BigDecimal = BigDecimal.ZERO,
    val imageUrl: String? = "",
    val panelIncludedTestCount: Int? = 0,
    val elvarixId: String = "",
    val inCart: Boolean = false,
    val categories: List<TestAndPanelCodeNameEntity>? = listOf(),
    val conditions: List<TestAndPanelCodeNameEntity>? = listOf(),
) {

     // Whole-number discount in percent, never below zero
     val discountPercent = if (originalPrice.compareTo(BigDecimal.ZERO) != 0) {
         ((originalPrice - discountedPrice) * BigDecimal(100)).divide(
             originalPrice,
             RoundingMode.HALF_EVEN
         ).coerceAtLeast(BigDecimal.ZERO).toInt()
     } else {
         // A zero original price would make divide throw, so the discount is 0.
         0
     }
    enum class TestType(val value: String) {
        SINGLE("single"),
        PANEL("panel"),
    }
}
