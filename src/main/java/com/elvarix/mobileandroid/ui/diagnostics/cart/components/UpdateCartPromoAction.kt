/*
 * A callback that takes a cart item, passes it to the view model for a promo-code cart update, and
 * then closes the sheet by setting the shared state to Empty.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.components

import androidx.compose.runtime.MutableState

import com.elvarix.mobileandroid.domain.cart.entity.CartItemInfo
import com.elvarix.mobileandroid.ui.diagnostics.cart.addtocart.AddToCartViewModel

internal class UpdateCartPromoAction(
    private val viewModel: AddToCartViewModel,
    private val sheetType: MutableState<AddToCartLabTestSheet>
) : (CartItemInfo) -> Unit {
    override fun invoke(cartItemInfo: CartItemInfo) {
        viewModel.updateCartWithPromoCode(cartItemInfo)
        // This runs after the update call returns; if that call throws, the sheet state is left
        // unchanged.
        sheetType.value = AddToCartLabTestSheet.Empty
    }
}
