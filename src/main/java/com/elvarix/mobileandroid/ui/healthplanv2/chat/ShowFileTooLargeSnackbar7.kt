/*
 * Resets the caller's snackbar flag and then suspends until the short snackbar with the given
 * message is gone.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.chat

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState

suspend fun showFileTooLargeSnackbar7(
    updateSnackbarState: (Boolean) -> Unit,
    snackbarState: SnackbarHostState,
    fileTooLargeMessage: String,
) {
    // False is passed before the snackbar is shown, not after it is dismissed.
    updateSnackbarState(false)
    snackbarState.showSnackbar(
            fileTooLargeMessage,
            duration = SnackbarDuration.Short,
    )
}
