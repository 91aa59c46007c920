/*
 * Opens a modal bottom sheet from ordinary, non-suspending click code by starting a coroutine in a
 * scope the caller supplies.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private suspend fun showBottomSheet(sheetState: ModalBottomSheetState){
    sheetState.show()
}

internal class ShowBottomSheet(
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
) : () -> Unit {

    override fun invoke() {
        // Because show suspends, it is launched here instead: invoke returns at once and the sheet
        // opens asynchronously. If the scope is cancelled, the show stops with it.
        coroutineScope.launch {
            sheetState.show()
        }
    }
}
