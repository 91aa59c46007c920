/*
 * Suspends while it clears the checkout state and only then opens the bottom sheet.
 */
package com.elvarix.mobileandroid.ui.payment.options

import androidx.compose.material.ModalBottomSheetState

suspend fun resetCheckoutAndShowSheet(
    viewModel: PaymentOptionsViewModel,
    modalSheetState: ModalBottomSheetState
) {
    viewModel.resetCheckoutState()
    modalSheetState.show()
}
