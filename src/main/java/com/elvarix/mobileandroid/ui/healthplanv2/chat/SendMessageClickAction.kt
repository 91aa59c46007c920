/*
 * Send-button handler that passes the current draft text to onSendMessage and then clears the
 * field, but only when sending is enabled and the text is not blank, so whitespace-only drafts
 * stay in place.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.chat

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue

internal class SendMessageClickAction(
    private val messageState: MutableState<TextFieldValue>,
    private val onSendMessage: (String) -> Unit,
    private val isDisableSendingChat: State<Boolean>,
) : () -> Unit {
    override fun invoke() {
        if (!isDisableSendingChat.value && messageState.value.text.isNotBlank()) {
            onSendMessage(messageState.value.text)
            messageState.value = TextFieldValue("")
        }
    }
}
