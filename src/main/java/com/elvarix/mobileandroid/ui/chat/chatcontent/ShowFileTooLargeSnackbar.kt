/*
 * Displays the caller-supplied file-too-large message briefly in a snackbar and returns once it is
 * dismissed.
 */
package com.elvarix.mobileandroid.ui.chat.chatcontent

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState

suspend fun showFileTooLargeSnackbar(
    state: SnackbarHostState, message: String
) {
    state.showSnackbar(
        message = message,
        duration = SnackbarDuration.Short
    )
}
