/*
 * Callable that dismisses the on-screen keyboard and then clears the current focus.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.chat

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class ClearFocusAction(
    private val keyboardController: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
) : () -> Unit {
    override fun invoke() {
        // A null controller skips this step; focus is still cleared.
        keyboardController?.hide()
        focusManager.clearFocus()
    }
}
