/*
 * A callback that takes a total price and shows a copy-message banner carrying that price, but
 * only while the shared sheet state is not Empty.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.components

import androidx.compose.runtime.MutableState

import com.elvarix.mobileandroid.ui.diagnostics.cart.addtocart.AddToCartViewModel
import com.elvarix.mobileandroid.ui.diagnostics.cart.addtocart.BannerState

internal class ShowBannerIfSheetOpenAction(
    private val viewModel: AddToCartViewModel,
    private val sheetType: MutableState<AddToCartLabTestSheet>
) : (Int) -> Unit {
    override fun invoke(totalPrice: Int) {
        // When the state is Empty the call does nothing, so a price reported while no sheet is set
        // is dropped.
        if (sheetType.value != AddToCartLabTestSheet.Empty) {
            viewModel.showBannerState(
                BannerState(isCopyMessageState = true, message = totalPrice)
            )
        }
    }
}
