/*
 * Clears both banner flags on the view model, then suspends until the modal bottom sheet has
 * finished showing.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.components

import androidx.compose.material.ModalBottomSheetState

import com.elvarix.mobileandroid.ui.diagnostics.cart.addtocart.AddToCartViewModel
import com.elvarix.mobileandroid.ui.diagnostics.cart.addtocart.BannerState

internal suspend fun showSheetAndResetBanner(
    viewModel: AddToCartViewModel,
    modalSheetState: ModalBottomSheetState
) {
    // The reset comes first so the sheet never opens over a banner left over from before.
    viewModel.showBannerState(BannerState(isCopyMessageState = false, isErrorState = false))
    modalSheetState.show()
}
