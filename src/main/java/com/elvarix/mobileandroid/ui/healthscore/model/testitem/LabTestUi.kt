/*
 * Carries one lab test offer for display; the image, discount, included test and both prices may
 * be absent.
 */
package com.elvarix.mobileandroid.ui.healthscore.model.testitem

import java.math.BigDecimal

data class LabTestUi(
    val id: String,
    val imageUrl: String?,
    val title: String,
    val discountPercentage: Int?,
    val includedTest: String?,
    val originalPrice: BigDecimal?,
    val discountPrice: BigDecimal?,
    val description: String
)
