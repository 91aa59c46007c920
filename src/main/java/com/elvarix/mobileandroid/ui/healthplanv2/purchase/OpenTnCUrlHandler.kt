/*
 * Returns a callback that opens the given TnC URL through the UriHandler.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.purchase

import androidx.compose.ui.platform.UriHandler

fun openTnCUrlHandler(
    uriHandler: UriHandler,
    tncUrl: String
): () -> Unit {
    return {
        uriHandler.openUri(tncUrl)
    }
}
