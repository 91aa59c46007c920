/*
 * Calls the success callback before showing the fixed downloading text, since showSnackbar
 * suspends until the snackbar is dismissed.
 */
package com.elvarix.mobileandroid.ui.chat.chatcontent

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState

suspend fun showDownloadingFileSnackbar(
    updateSnackbarSuccess: () -> Unit,
    state: SnackbarHostState
) {
    updateSnackbarSuccess()
    state.showSnackbar(
        message = "Downloading File",
        duration = SnackbarDuration.Short
    )
}
