/*
 * On each call, hands the stored terms-and-conditions URL to the Compose UriHandler to open.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule

import androidx.compose.ui.platform.UriHandler

internal class OpenTncUrlAlt(
    private val uriHandler: UriHandler,
    private val tncUrl: String,
) : () -> Unit {

    override fun invoke() {
        uriHandler.openUri(tncUrl)
    }
}
