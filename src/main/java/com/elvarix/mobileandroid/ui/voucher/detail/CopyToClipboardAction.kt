/*
 * Copies a string to the clipboard as an AnnotatedString and then gives the user feedback, either
 * through the optional callback or through a toast.
 */
package com.elvarix.mobileandroid.ui.voucher.detail

import android.content.Context

import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.utils.toast

internal class CopyToClipboardAction(
    private val clipboardManager: ClipboardManager,
    private val onCopyClicked: (() -> Unit)?,
    private val context: Context,
) : (String) -> Unit {
    override fun invoke(text: String) {
        clipboardManager.setText(AnnotatedString(text))
        // Calling the callback returns Unit, which is not null, so the elvis branch runs only when
        // onCopyClicked is null. A toast and a callback never both happen.
        onCopyClicked?.let {
            it()
        } ?: context.getString(R.string.copied).toast(context)
    }
}
