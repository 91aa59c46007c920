/*
 * Returns a click callback that opens the terms URL through the UriHandler only when invoked.
 */
package com.elvarix.mobileandroid.ui.consultation.summary.v2

import androidx.compose.ui.platform.UriHandler

fun openTncUri(uriHandler: UriHandler, tncUrl: String): () -> Unit = {
    uriHandler.openUri(uri = tncUrl)
}
