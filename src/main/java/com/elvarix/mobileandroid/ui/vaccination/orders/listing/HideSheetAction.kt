/*
 * Wraps sheet hiding as a plain no-argument callback by launching the suspending hide in the
 * supplied scope.
 */
package com.elvarix.mobileandroid.ui.vaccination.orders.listing

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class HideSheetAction(
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        // Returns immediately; the hide runs later in the scope.
        coroutineScope.launch { sheetState.hide() }
    }
}
