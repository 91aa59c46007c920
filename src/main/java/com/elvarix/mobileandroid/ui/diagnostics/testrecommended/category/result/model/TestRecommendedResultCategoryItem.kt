/*
 * Holds one result category's display data; both prices are BigDecimal, and quantityTest picks the
 * plural form.
 */
package com.elvarix.mobileandroid.ui.diagnostics.testrecommended.category.result.model

import java.math.BigDecimal

data class TestRecommendedResultCategoryItem(
    val id: Int,
    val title: String,
    val urlImage: String,
    val originalPrice: BigDecimal,
    val discountPrice: BigDecimal,
    val quantityTest: Int,
    val tagPrice: String
)
