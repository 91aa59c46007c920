/*
 * Opens the terms-and-conditions URL given at construction through the Compose URI handler, with
 * no sheet state change.
 */
package com.elvarix.mobileandroid.ui.vaccination.revamp.summary

import androidx.compose.ui.platform.UriHandler

internal class OpenTncUrl(
    private val uriHandler: UriHandler,
    private val tncUrl: String
) : () -> Unit {
    override fun invoke() {
        uriHandler.openUri(uri = tncUrl)
    }
}
