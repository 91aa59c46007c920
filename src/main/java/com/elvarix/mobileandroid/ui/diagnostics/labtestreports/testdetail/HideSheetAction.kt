/*
 * Hides the modal bottom sheet when invoked. Because hide() suspends, it runs in a coroutine
 * launched on the given scope, and invoke returns right away.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.testdetail

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class HideSheetAction(
    private val coroutineScope: CoroutineScope,
    private val modalSheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            modalSheetState.hide()
        }
    }

}
