/*
 * Passes false to the caller's snackbar-state callback, then suspends while a short snackbar
 * displays the supplied message.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.chat

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState

suspend fun showFileTooLargeSnackbar13(
    updateSnackbarState: (Boolean) -> Unit,
    snackbarState: SnackbarHostState,
    fileTooLargeMessage: String,
) {
    // The reset happens first, so the caller sees false before the message appears on screen.
    updateSnackbarState(false)
    snackbarState.showSnackbar(
        fileTooLargeMessage,
        duration = SnackbarDuration.Short,
    )
}
