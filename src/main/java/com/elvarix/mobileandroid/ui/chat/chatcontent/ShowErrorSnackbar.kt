/*
 * Shows the upload error text as a short snackbar. Because the call suspends, the caller waits
 * until the snackbar is dismissed or times out.
 */
package com.elvarix.mobileandroid.ui.chat.chatcontent

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState

private suspend fun showErrorSnackbar(
    snackbarState: SnackbarHostState,
    errorUploadMessage: String,
) {
    snackbarState.showSnackbar(
        message = errorUploadMessage,
        duration = SnackbarDuration.Short,
    )
}
