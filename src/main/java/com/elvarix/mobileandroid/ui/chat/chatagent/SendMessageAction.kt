/*
 * Turns a text field state and a send callback into a no-argument action that passes on the typed
 * text and then empties the field.
 */
package com.elvarix.mobileandroid.ui.chat.chatagent

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue

private class SendMessageAction(
    private val messageState: MutableState<TextFieldValue>,
    private val onSendMessage: (message: String) -> Unit,
    private val isDisableSendingChat: State<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Whitespace-only text or a set disable flag returns early, so nothing is sent and the
        // field keeps its text.
        if (isDisableSendingChat.value || messageState.value.text.isBlank()) {
            return
        }

        onSendMessage(messageState.value.text)
        messageState.value = TextFieldValue("")
    }
}
