/*
 * Holds original price, actual price and discount as optional BigDecimal values that default to
 * null.
 */
package com.elvarix.mobileandroid.domain.myplan.entity

import java.math.BigDecimal

data class HealthPlanPriceEntity(
    val originalPrice: BigDecimal? = null,
    val actualPrice: BigDecimal? = null,
    val discount: BigDecimal? = null,
)
