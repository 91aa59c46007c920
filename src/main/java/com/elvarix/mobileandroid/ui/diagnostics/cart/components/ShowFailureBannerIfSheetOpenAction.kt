/*
 * A callback that takes a price and posts an error banner carrying that price, but only while the
 * shared sheet state is not Empty.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.components

import androidx.compose.runtime.MutableState

import com.elvarix.mobileandroid.ui.diagnostics.cart.addtocart.AddToCartViewModel
import com.elvarix.mobileandroid.ui.diagnostics.cart.addtocart.BannerState

internal class ShowFailureBannerIfSheetOpenAction(
    private val viewModel: AddToCartViewModel,
    private val sheetType: MutableState<AddToCartLabTestSheet>
) : (Int) -> Unit {
    override fun invoke(price: Int) {
        // When the state is Empty nothing happens, so errors reported with no sheet set show no
        // banner.
        if (sheetType.value != AddToCartLabTestSheet.Empty) {
            viewModel.showBannerState(BannerState(isErrorState = true, message = price))
        }
    }
}
