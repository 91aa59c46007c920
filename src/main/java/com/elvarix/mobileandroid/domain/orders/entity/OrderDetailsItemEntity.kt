/*
 * Holds one line of an order's details, with three BigDecimal prices, a quantity, an
 * included-tests count and preparation texts.
 */
package com.elvarix.mobileandroid.domain.orders.entity

import java.math.BigDecimal

data class OrderDetailsItemEntity(
    val itemId: String,
    val name: String,
    val priceOriginal: BigDecimal,
    val priceActual: BigDecimal,
    val priceDiscount: BigDecimal,
    val quantity: Int,
    val includedTestsCount: Int,
    val preparations: List<String>,
)
