/*
 * Shows the given large-file message in a short snackbar, and the call suspends until the snackbar
 * goes away.
 */
package com.elvarix.mobileandroid.ui.chat.chatcontent

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState

suspend fun showLargeFileSnackbar(
    state: SnackbarHostState,
    message: String
) {
    state.showSnackbar(
        message = message,
        duration = SnackbarDuration.Short
    )
}
