/*
 * Holds one test's display data (title, image URL, prices, counts, identifiers) and passes type
 * and id to RiskAreaTestSuperItem.
 */
package com.elvarix.mobileandroid.ui.diagnostics.riskareas.test.model

import java.math.BigDecimal

data class RiskAreaTestItem(
    val type: Int,
    val id: Int,
    val testId: String,
    val title: String,
    val urlImage: String,
    val price: BigDecimal,
    val strikeThroughPrice: BigDecimal,
    val quantityTest: Int,
    val percentage: Int,
    val elvarixId: String,
): RiskAreaTestSuperItem(type, id)
