/*
 * A callback that takes a cart item, asks the view model to update the cart with its promo code,
 * and then resets the shared sheet state to Empty.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.components

import androidx.compose.runtime.MutableState

import com.elvarix.mobileandroid.domain.cart.entity.CartItemInfo
import com.elvarix.mobileandroid.ui.diagnostics.cart.addtocart.AddToCartViewModel

internal class UpdateCartPromoFromSheetAction(
    private val viewModel: AddToCartViewModel,
    private val sheetType: MutableState<AddToCartLabTestSheet>
) : (CartItemInfo) -> Unit {
    override fun invoke(cartItemInfo: CartItemInfo) {
        viewModel.updateCartWithPromoCode(cartItemInfo)
        // The reset follows the update request, so an exception thrown by the view model call
        // leaves the sheet state as it was.
        sheetType.value = AddToCartLabTestSheet.Empty
    }
}
