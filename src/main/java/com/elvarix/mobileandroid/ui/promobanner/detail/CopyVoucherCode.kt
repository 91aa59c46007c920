/*
 * Copies the given voucher text to the clipboard, then calls isCopyBannerShow(true) on the view
 * model, so the banner shows only after the write.
 */
package com.elvarix.mobileandroid.ui.promobanner.detail

import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString

internal class CopyVoucherCode constructor(
    val clipboardManager: ClipboardManager,
    val viewModel: PromoBannerDetailViewModel
) : Function1<String, Unit> {

    override fun invoke(it: String) {
        clipboardManager.setText(AnnotatedString(it));
        return viewModel.isCopyBannerShow(true);
    }
}
