/*
 * Hides the bottom sheet when invoked; hide() suspends, so it runs in a coroutine launched on the
 * given scope.
 */
package com.elvarix.mobileandroid.ui.orders

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class HideSheetTap(
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
) : Function0<Unit> {
    override fun invoke() {
        coroutineScope.launch {
            sheetState.hide()
        }
    }
}
