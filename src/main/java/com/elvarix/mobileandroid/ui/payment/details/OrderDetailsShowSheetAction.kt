/*
 * Function object that opens a modal bottom sheet from a click handler.
 */
package com.elvarix.mobileandroid.ui.payment.details

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OrderDetailsShowSheetAction(
    private val scope: CoroutineScope,
    private val modalSheetState: ModalBottomSheetState
) : () -> Unit {

    override fun invoke() {
        // show() suspends while the sheet animates, so it must run in a launched coroutine.
        scope.launch { modalSheetState.show() }
    }

}
