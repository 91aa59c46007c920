/*
 * Replaces the field content with the given text. The new TextFieldValue uses the default
 * selection, so the cursor moves to the start.
 */
package com.elvarix.mobileandroid.ui.chat.chatcontent

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

private class SetMessageTextAction(
    private val messageState: MutableState<TextFieldValue>,
) : (String) -> Unit {
    override fun invoke(text: String) {
        messageState.value = TextFieldValue(text)
    }
}
