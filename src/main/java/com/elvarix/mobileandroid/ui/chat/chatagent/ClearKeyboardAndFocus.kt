/*
 * Builds a callback that hides the software keyboard, if a controller exists, and then always
 * clears focus.
 */
package com.elvarix.mobileandroid.ui.chat.chatagent

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

private fun clearKeyboardAndFocus(
    keyboardController: SoftwareKeyboardController?,
    focusManager: FocusManager
): () -> Unit = {
    keyboardController?.hide()
    focusManager.clearFocus()
}
