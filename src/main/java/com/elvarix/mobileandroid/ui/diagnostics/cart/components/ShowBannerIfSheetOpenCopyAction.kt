/*
 * A callback that takes a total price and posts a copy-message banner with that price to the view
 * model. It does so only when the shared sheet state holds a sheet.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.components

import androidx.compose.runtime.MutableState

import com.elvarix.mobileandroid.ui.diagnostics.cart.addtocart.AddToCartViewModel
import com.elvarix.mobileandroid.ui.diagnostics.cart.addtocart.BannerState

internal class ShowBannerIfSheetOpenCopyAction(
    private val viewModel: AddToCartViewModel,
    private val sheetType: MutableState<AddToCartLabTestSheet>
) : (Int) -> Unit {
    override fun invoke(totalPrice: Int) {
        // The state is checked on each call; when it is Empty the price is ignored and no banner
        // update is made.
        if (sheetType.value != AddToCartLabTestSheet.Empty) {
            viewModel.showBannerState(
                BannerState(isCopyMessageState = true, message = totalPrice)
            )
        }
    }
}
