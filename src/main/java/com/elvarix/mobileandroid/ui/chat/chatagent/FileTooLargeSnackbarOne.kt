/*
 * Shows the stored file-too-large message in a short snackbar, and invoke suspends inside
 * showSnackbar until the snackbar is dismissed or times out.
 */
package com.elvarix.mobileandroid.ui.chat.chatagent

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState

class FileTooLargeSnackbarOne(
    private val snackbarState: SnackbarHostState,
    private val fileTooLargeMessage: String
) {

    suspend operator fun invoke() {
        snackbarState.showSnackbar(
            fileTooLargeMessage,
            duration = SnackbarDuration.Short
        )
    }
}
