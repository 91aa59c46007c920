/*
 * Callback that writes the given string to the Compose clipboard as an AnnotatedString with no
 * styling.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.voucher.detail

import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString

private class CopyToClipboardAction(
    private val clipboardManager: ClipboardManager
) : (String) -> Unit {

    override fun invoke(text: String) {
        clipboardManager.setText(AnnotatedString(text))
    }
}
