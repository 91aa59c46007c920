package com.elvarix.mobileandroid.ui.healthplanv2.chat

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class SendMessageClickAction(
    private val coroutineScope: CoroutineScope,
    private val isDisableSendingChat: State<Boolean>,
    private val modalSheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        // The flag is read on each click, so later changes apply without rebuilding this action.
        if (!isDisableSendingChat.value) {
            // show() suspends for the sheet animation, so it runs in a coroutine.
            coroutineScope.launch {
                modalSheetState.show()
            }
        }
    }
}
