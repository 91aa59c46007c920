/*
 * Builds a click handler that opens the given terms link through the supplied URI handler.
 */
package com.elvarix.mobileandroid.ui.healthshop.scheduledelivery

import androidx.compose.ui.platform.UriHandler

internal fun tncLinkAction(uriHandler: UriHandler, tncUrl: String): () -> Unit =
                {
                    uriHandler.openUri(tncUrl)
                }
