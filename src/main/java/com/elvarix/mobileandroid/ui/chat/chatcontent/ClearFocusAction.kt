/*
 * Zero-argument action that hides the software keyboard when a controller is present, then clears
 * focus through focusManager.
 */
package com.elvarix.mobileandroid.ui.chat.chatcontent

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class ClearFocusAction(
    private val keyboardController: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
) : Function0<Unit> {
    override fun invoke() {
        keyboardController?.hide()
        focusManager.clearFocus()
    }
}
