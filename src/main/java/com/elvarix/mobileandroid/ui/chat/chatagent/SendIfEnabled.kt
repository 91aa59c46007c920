/*
 * Builds a send callback that opens the bottom sheet unless the disable flag is true. The flag is
 * read each time the callback runs, so later changes to the flag apply.
 */
package com.elvarix.mobileandroid.ui.chat.chatagent

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private fun sendIfEnabled(
    scope: CoroutineScope,
    isDisableSendingChatState: State<Boolean>,
    state: ModalBottomSheetState
): () -> Unit = {
    if (!isDisableSendingChatState.value) {
        scope.launch { showModalSheet(state) }
    }
}
