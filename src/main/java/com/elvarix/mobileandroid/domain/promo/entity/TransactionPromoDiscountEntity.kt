/*
 * Holds a transaction's promo result and prices; the companion extensions treat an item whose
 * actual price differs from its original price as already discounted.
 */
package com.elvarix.mobileandroid.domain.promo.entity

data class TransactionPromoDiscountEntity(
    val status: PromoStatus = PromoStatus.NotFound,
    val promoCode: String = "",
    val promoNameID: String = "",
    val promoNameEN: String = "",
    var discountAmount: Int = 0,
    val pricePPN: Int = 0,
    var priceTotal: Int = 0,
    val priceOriginal: Int = 0,
    val priceActual: Int = 0,
) {
    companion object {
        fun TransactionPromoDiscountEntity.checkIfIsInitiallyDiscounted(): Boolean =
            priceOriginal != priceActual

        /**
         * A nonzero stored discount is returned as is; only a zero discount on an already
         * discounted item falls back to the price gap, e.g. original 100 and actual 80 give 20.
         */
        fun TransactionPromoDiscountEntity.getDiscountAmount(): Int =
            if (checkIfIsInitiallyDiscounted() && discountAmount == 0) priceOriginal - priceActual else discountAmount

        fun TransactionPromoDiscountEntity.getPriceTotal(): Int =
            if (checkIfIsInitiallyDiscounted()) priceActual else priceOriginal
    }
}
