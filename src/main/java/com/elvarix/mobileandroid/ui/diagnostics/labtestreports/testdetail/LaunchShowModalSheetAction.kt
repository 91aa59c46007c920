/*
 * Plain click callback that starts a coroutine in the held scope to show the modal sheet,
 * returning at once without waiting for the animation.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.testdetail

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LaunchShowModalSheetAction(
    private val coroutineScope: CoroutineScope,
    private val modalSheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch(block = ShowModalSheetAction(modalSheetState))
    }
}
