package com.elvarix.mobileandroid.ui.diagnostics.cart.components

/**
 * Which sheet the cart screen shows; Empty means none.
 */
sealed class AddToCartLabTestSheet {
    object Empty : AddToCartLabTestSheet()
    object ApplyPromo : AddToCartLabTestSheet()
    object EarnPoint : AddToCartLabTestSheet()
    object OnApplyPromoClick : AddToCartLabTestSheet()
    object CalculatePointClick : AddToCartLabTestSheet()
    data class ApplyPromoDetail(val promoCode: String) : AddToCartLabTestSheet()
}
