/*
 * Function object that copies a given string to the clipboard and then turns on the copy success
 * banner.
 */
package com.elvarix.mobileandroid.ui.payment.details

import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString

class CopyToClipboardAction(
    private val clipboardManager: ClipboardManager,
    private val viewModel: PaymentDetailsViewModel
) : (String) -> Unit {

    override fun invoke(text: String) {
        clipboardManager.setText(AnnotatedString(text))
        // This runs only after setText has returned.
        viewModel.setShowSuccessCopyBanner(true)
    }

}
