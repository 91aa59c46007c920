/*
 * Copies the given text to the clipboard, then reports the copy through the floating-banner
 * callback with true as its flag.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.active.appointment

import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString

private class ConsultationCopyAction(
    private val clipboardManager: ClipboardManager,
    private val onShowFloatingBanner: (String, Boolean) -> Unit,
    private val copiedText: String,
) : (String) -> Unit {
    override fun invoke(text: String) {
        clipboardManager.setText(AnnotatedString(text))
        // The banner shows the fixed copiedText given at construction, not the copied text itself.
        // It fires only after setText returns.
        onShowFloatingBanner.invoke(copiedText, true)
    }
}
