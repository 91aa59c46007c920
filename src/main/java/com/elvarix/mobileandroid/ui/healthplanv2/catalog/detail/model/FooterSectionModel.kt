/*
 * Derives the price and point figures for the plan detail footer from the result's product. It
 * picks the price to show and computes a whole-number discount percentage.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail.model

import com.elvarix.mobileandroid.domain.healthplanv2.entity.catalog.detail.HealthPlanDetailResult

data class FooterSectionModel (
    val originalPrice: Int,
    val discountedPrice: Int,
    val totalPrice: Int,
    val discountPercentage: Int,
    val point: Int,
    val actualPrice: Int,
){
    companion object{
        fun HealthPlanDetailResult.getFooterSection(): FooterSectionModel{
            // A non-zero discount shows actualPrice as the total. Otherwise originalPrice is shown
            // and actualPrice is ignored for the total.
            val totalPrice = if (this.product.discountAmount != 0) this.product.actualPrice else this.product.originalPrice
            // The discount is taken as a share of originalPrice and then truncated by toInt. For
            // example, 50000 off 200000 gives 25.0, which becomes 25, and 1 off 3 gives 33.33,
            // which becomes 33.
            val discountPercent = (this.product.discountAmount.toDouble() / this.product.originalPrice.toDouble()) * 100

            return FooterSectionModel(
                originalPrice = this.product.originalPrice,
                discountedPrice = this.product.discountAmount,
                totalPrice = totalPrice,
                discountPercentage = discountPercent.toInt(),
                point = this.product.point,
                actualPrice = this.product.actualPrice
            )
        }
    }
}
