/*
 * Zero-argument action that starts hiding the modal sheet in a coroutine on coroutineScope and
 * returns without waiting for it.
 */
package com.elvarix.mobileandroid.ui.chat.chatcontent

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class HideSheetAction(
    private val coroutineScope: CoroutineScope,
    private val modalSheetState: ModalBottomSheetState,
) : Function0<Unit> {
    override fun invoke() {
        coroutineScope.launch { modalSheetState.hide() }
    }
}
