/*
 * Function object that closes a modal bottom sheet, the counterpart of
 * OrderDetailsShowSheetAction.
 */
package com.elvarix.mobileandroid.ui.payment.details

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PaymentDetailsSheetAction(
    private val coroutineScope: CoroutineScope,
    private val modalSheetState: ModalBottomSheetState
) : () -> Unit {

    override fun invoke() {
        // hide() suspends during the animation, so it runs in a launched coroutine.
        coroutineScope.launch { modalSheetState.hide() }
    }

}
