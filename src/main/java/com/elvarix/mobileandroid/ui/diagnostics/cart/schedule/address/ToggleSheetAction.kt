/*
 * Flips the bottom sheet between shown and hidden on each invoke, using the suspending show and
 * hide calls inside a launched coroutine.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ToggleSheetAction(
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
) : () -> Unit {
    override operator fun invoke() {
        coroutineScope.launch {
            // isVisible is read when the coroutine runs, not at the moment invoke is called.
            if (sheetState.isVisible) {
                sheetState.hide()
            } else {
                sheetState.show()
            }
        }
    }
}
