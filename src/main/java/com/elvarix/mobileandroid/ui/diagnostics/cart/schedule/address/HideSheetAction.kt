/*
 * Hides the modal bottom sheet when invoked, using a coroutine because hide suspends until its
 * animation ends.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class HideSheetAction(
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
) : () -> Unit {
    override operator fun invoke() {
        coroutineScope.launch {
            sheetState.hide()
        }
    }
}
