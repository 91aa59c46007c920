/*
 * Shows the caller's attachment-too-large text in a short snackbar, suspending until that snackbar
 * is dismissed.
 */
package com.elvarix.mobileandroid.ui.chat.chatcontent

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState

suspend fun showAttachmentTooLargeSnackbar(
    state: SnackbarHostState,
    message: String
) {
    state.showSnackbar(
        message = message,
        duration = SnackbarDuration.Short
    )
}
