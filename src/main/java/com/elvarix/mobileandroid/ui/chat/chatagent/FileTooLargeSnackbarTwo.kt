/*
 * Shows the given file-too-large message in a short snackbar, and invoke suspends inside
 * showSnackbar until that snackbar is dismissed or expires.
 */
package com.elvarix.mobileandroid.ui.chat.chatagent

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState

class FileTooLargeSnackbarTwo(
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
