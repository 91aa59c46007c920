/*
 * Clears both banner flags on the view model, then suspends until the modal bottom sheet has
 * finished hiding.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.components

import androidx.compose.material.ModalBottomSheetState

import com.elvarix.mobileandroid.ui.diagnostics.cart.addtocart.AddToCartViewModel
import com.elvarix.mobileandroid.ui.diagnostics.cart.addtocart.BannerState

internal suspend fun hideSheetAndResetBanner(
    viewModel: AddToCartViewModel,
    modalSheetState: ModalBottomSheetState
) {
    // The banner is reset before the hide starts, so the reset still happens if the hide animation
    // is cancelled.
    viewModel.showBannerState(BannerState(isCopyMessageState = false, isErrorState = false))
    modalSheetState.hide()
}
