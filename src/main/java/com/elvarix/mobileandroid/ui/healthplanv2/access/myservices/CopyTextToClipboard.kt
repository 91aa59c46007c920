/*
 * Copies the given text to the Compose clipboard, then shows a floating banner with the fixed
 * copiedText message rather than the copied text itself.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access.myservices

import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString

private class CopyTextToClipboard(
    private val clipboardManager: ClipboardManager,
    private val onShowFloatingBanner: (String, Boolean) -> Unit,
    private val copiedText: String
) : (String) -> Unit {
    override fun invoke(text: String) {
        clipboardManager.setText(AnnotatedString(text))
        onShowFloatingBanner(copiedText, true)
    }
}
