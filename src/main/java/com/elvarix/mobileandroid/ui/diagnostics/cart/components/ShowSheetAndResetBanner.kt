package com.elvarix.mobileandroid.ui.diagnostics.cart.components

import androidx.compose.material.ModalBottomSheetState

import com.elvarix.mobileandroid.ui.diagnostics.cart.addtocart.AddToCartViewModel
import com.elvarix.mobileandroid.ui.diagnostics.cart.addtocart.BannerState

private suspend fun showSheetAndResetBanner(
    viewModel: AddToCartViewModel,
    modalSheetState: ModalBottomSheetState
) {
    // The banner is cleared before show(), which suspends until the sheet is fully shown.
    viewModel.showBannerState(BannerState(isShowBottomSheetPromoCode = false, isFailed = false))
    modalSheetState.show()
}
