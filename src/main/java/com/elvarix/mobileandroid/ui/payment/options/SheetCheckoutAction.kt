/*
 * Closes the bottom sheet and then starts checkout with the stored extra and context, passing true
 * as the third argument.
 */
package com.elvarix.mobileandroid.ui.payment.options

import android.content.Context
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SheetCheckoutAction(
    private val coroutineScope: CoroutineScope,
    private val modalSheetState: ModalBottomSheetState,
    private val viewModel: PaymentOptionsViewModel,
    private val extra: PaymentOptionsExtra,
    private val context: Context
): () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            // hide() suspends until the sheet is hidden, so checkout starts only after the sheet
            // has closed.
            modalSheetState.hide()
            viewModel.checkoutOrChangePaymentVA(extra, context, true)
        }
    }
}
