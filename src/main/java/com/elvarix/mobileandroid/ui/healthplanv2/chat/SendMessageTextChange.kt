/*
 * Replaces the draft state with a new TextFieldValue built from each edited string, so any earlier
 * cursor or selection is reset to the default.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.chat

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

private class SendMessageTextChange(
    private val messageState: MutableState<TextFieldValue>
) : (String) -> Unit {
    override fun invoke(text: String) {
        messageState.value = TextFieldValue(text)
    }
}
