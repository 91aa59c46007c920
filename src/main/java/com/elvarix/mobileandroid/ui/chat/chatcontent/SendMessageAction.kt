/*
 * Sends the typed text and then empties the field, but only when sending is enabled and the text
 * is not blank.
 */
package com.elvarix.mobileandroid.ui.chat.chatcontent

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue

internal class SendMessageAction(
    private val messageState: MutableState<TextFieldValue>,
    private val onSendMessage: (String) -> Unit,
    private val isDisableSendingChat: State<Boolean>,
) : () -> Unit {
    override fun invoke() {
        if (!isDisableSendingChat.value && messageState.value.text.isNotBlank()) {
            onSendMessage(messageState.value.text)
            // Emptying the field after sending makes a second tap send nothing, because the empty
            // text is blank.
            messageState.value = TextFieldValue("")
        }
    }
}
