/*
 * Callable that hides a modal bottom sheet from non-suspending code.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.chat

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class HideModalSheetAction(
    private val coroutineScope: CoroutineScope,
    private val modalSheetState: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        // hide() suspends while the sheet animates, so it runs in a launched coroutine and invoke
        // returns immediately.
        coroutineScope.launch {
            modalSheetState.hide()
        }
    }
}
