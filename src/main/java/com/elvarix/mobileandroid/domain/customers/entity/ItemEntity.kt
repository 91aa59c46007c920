/*
 * Holds one item with its original and actual prices, tax, included test count and preparation
 * notes.
 */
package com.elvarix.mobileandroid.domain.customers.entity

import java.math.BigDecimal

/**
 * Amounts use BigDecimal, so prices and tax stay exact.
 */
data class ItemEntity(
    var id: String,
    var name: String,
    var type: String,
    var priceOriginal: BigDecimal,
    var priceActual: BigDecimal,
    var amountTax: BigDecimal,
    var panelIncludedTestCount: Int,
    var preparations: List<DescriptionEntity>,
)
