/*
 * A private callback that hides the modal bottom sheet without suspending its caller.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.components

import androidx.compose.material.ModalBottomSheetState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class HideSheetLauncher(
    private val coroutineScope: CoroutineScope,
    private val modalSheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        // The launch returns at once; the hide runs in the given scope and stops if that scope is
        // cancelled.
        coroutineScope.launch { modalSheetState.hide() }
    }
}
