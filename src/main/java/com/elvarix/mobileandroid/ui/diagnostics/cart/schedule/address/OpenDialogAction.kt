/*
 * Hides the bottom sheet and only then raises the dialog flag, since hide suspends first.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class OpenDialogAction(
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val openDialog: MutableState<Boolean>,
) : () -> Unit {
    override operator fun invoke() {
        coroutineScope.launch {
            sheetState.hide()
            // The flag is set after hide returns, so this action never shows the dialog while the
            // sheet is still visible.
            openDialog.value = true
        }
    }
}
