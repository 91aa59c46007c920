/*
 * Click callback that first clears keyboard focus, then flips a modal bottom sheet between shown
 * and hidden.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.uploadreferral

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.focus.FocusManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class ClearFocusAndToggleSheet(
    private val focusManager: FocusManager,
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        focusManager.clearFocus()
        // hide and show suspend while the sheet animates, so they run in a coroutine launched in
        // the supplied scope.
        coroutineScope.launch {
            if (sheetState.isVisible) {
                sheetState.hide()
            } else {
                sheetState.show()
            }
        }
    }
}
