/*
 * Builds a text-change callback that stores a new TextFieldValue, so the previous selection and
 * composition are not carried over.
 */
package com.elvarix.mobileandroid.ui.chat.chatagent

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

private fun messageChangeHandler(
    messageState: MutableState<TextFieldValue>
): (String) -> Unit = { text ->
    messageState.value = TextFieldValue(text)
}
