/*
 * A callback that takes a promo code and sets the shared sheet state to ApplyPromoDetail for that
 * code, so any composable reading the state recomposes.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.components

import androidx.compose.runtime.MutableState

internal class ApplyPromoDetailAction(
    private val sheetType: MutableState<AddToCartLabTestSheet>
) : (String) -> Unit {
    override fun invoke(promoCode: String) {
        sheetType.value = AddToCartLabTestSheet.ApplyPromoDetail(promoCode)
    }
}
