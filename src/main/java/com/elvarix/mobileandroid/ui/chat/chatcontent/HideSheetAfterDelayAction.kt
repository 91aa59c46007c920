/*
 * Zero-argument action that hides the modal sheet twice: once right away and once 500 ms later,
 * each in its own coroutine on coroutineScope.
 */
package com.elvarix.mobileandroid.ui.chat.chatcontent

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private class HideSheetAfterDelayAction(
    private val coroutineScope: CoroutineScope,
    private val modalSheetState: ModalBottomSheetState,
) : Function0<Unit> {
    override fun invoke() {
        coroutineScope.launch { modalSheetState.hide() }
        coroutineScope.launch {
            delay(500)
            modalSheetState.hide()
        }
    }
}
