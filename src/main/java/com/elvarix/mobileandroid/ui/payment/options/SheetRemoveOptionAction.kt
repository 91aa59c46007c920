/*
 * Closes the bottom sheet and then asks the view model to clear the chosen payment option.
 */
package com.elvarix.mobileandroid.ui.payment.options

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SheetRemoveOptionAction(
    private val coroutineScope: CoroutineScope,
    private val modalSheetState: ModalBottomSheetState,
    private val viewModel: PaymentOptionsViewModel
): () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            // The option is removed only after hide() returns.
            modalSheetState.hide()
            viewModel.removeSelectedPaymentOption()
        }
    }
}
