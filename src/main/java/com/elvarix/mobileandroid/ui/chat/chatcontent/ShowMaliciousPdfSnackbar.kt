/*
 * Shows a short snackbar with fixed text saying a PDF upload failed because it contains a
 * malicious script.
 */
package com.elvarix.mobileandroid.ui.chat.chatcontent

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState

suspend fun showMaliciousPdfSnackbar(state: SnackbarHostState) {
    state.showSnackbar(
        message = "Unable to upload. PDF file contains malicious script!",
        duration = SnackbarDuration.Short
    )
}
