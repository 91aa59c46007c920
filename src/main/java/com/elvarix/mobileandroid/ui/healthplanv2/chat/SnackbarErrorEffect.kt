/*
 * Marks the shared snackbar flag as failure, then shows the error message in a short snackbar.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.chat

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.MutableState

internal class SnackbarErrorEffect(
    private val snackbarState: SnackbarHostState,
    private val errorSendMessage: String,
    private val snackbarSuccess: MutableState<Boolean>,
) {
    suspend fun show() {
        // Set first: showSnackbar suspends until the snackbar is dismissed, so the flag is false
        // while the message shows.
        snackbarSuccess.value = false
        snackbarState.showSnackbar(
            message = errorSendMessage,
            duration = SnackbarDuration.Short,
        )
    }
}
