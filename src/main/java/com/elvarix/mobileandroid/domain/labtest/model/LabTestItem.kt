/*
 * Holds one lab test's catalogue data and computes its whole-number discount percentage once, when
 * the object is built.
 */
package com.elvarix.mobileandroid.domain.labtest.model

import java.math.BigDecimal
import java.math.RoundingMode

data class LabTestItem(
    val id: String,
    val title: String,
    val urlImage: String?,
    val type: String,
    val originalPrice: BigDecimal?,
    val discountPrice: BigDecimal?,
    val quantityTest: Int?,
    val description: String,
    val inCart: Boolean = false
) {
    // Percentage saved against the original price, never below zero.
    val discountPercent: Int = run {
        // A null or zero original price gives 0, which also keeps the division below from dividing
        // by zero.
        if (originalPrice == null || originalPrice.signum() == 0) 0
        else {
            // A null discount price falls back to the original price, giving 0%. For example, 200
            // and 150 give 50 × 100 / 200 = 25, and a discount above the original is clamped to 0.
            val diff = originalPrice.subtract(discountPrice ?: originalPrice)
            diff.multiply(BigDecimal(100))
                .divide(originalPrice, RoundingMode.HALF_EVEN)
                .coerceAtLeast(BigDecimal.ZERO)
                .toInt()
        }
    }
}
