/*
 * Opens the modal bottom sheet unless sending is disabled. The flag is read on each call rather
 * than at construction, so later changes take effect.
 */
package com.elvarix.mobileandroid.ui.chat.chatcontent

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class OpenSendSheetAction(
    private val coroutineScope: CoroutineScope,
    private val isDisableSendingChat: State<Boolean>,
    private val modalSheetState: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        if (!isDisableSendingChat.value) {
            // show() suspends while the sheet animates, so it must run in a coroutine.
            coroutineScope.launch {
                modalSheetState.show()
            }
        }
    }
}
