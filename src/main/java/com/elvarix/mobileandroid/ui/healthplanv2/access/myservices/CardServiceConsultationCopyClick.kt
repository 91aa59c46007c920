/*
 * Copy handler that puts the given text on the Compose clipboard, then reports success through the
 * floating banner callback.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access.myservices

import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString

private class CardServiceConsultationCopyClick(
    private val clipboardManager: ClipboardManager,
    private val onShowFloatingBanner: (message: String, isSuccess: Boolean) -> Unit,
    private val copiedText: String,
) : (String) -> Unit {
    override fun invoke(text: String) {
        clipboardManager.setText(AnnotatedString(text))
        // The banner shows the fixed copiedText message, not the copied content.
        onShowFloatingBanner(copiedText, true)
    }
}
