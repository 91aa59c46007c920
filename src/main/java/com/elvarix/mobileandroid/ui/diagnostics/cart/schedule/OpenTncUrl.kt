/*
 * Asks the Compose UriHandler to open the terms-and-conditions URL given at construction whenever
 * invoked.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule

import androidx.compose.ui.platform.UriHandler

internal class OpenTncUrl(
    private val uriHandler: UriHandler,
    private val tncUrl: String,
) : () -> Unit {

    override fun invoke() {
        uriHandler.openUri(tncUrl)
    }
}
