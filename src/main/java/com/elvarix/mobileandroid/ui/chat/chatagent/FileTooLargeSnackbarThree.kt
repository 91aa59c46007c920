/*
 * Shows the stored file-too-large text as a short snackbar, and invoke suspends in showSnackbar
 * until it is dismissed or times out.
 */
package com.elvarix.mobileandroid.ui.chat.chatagent

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState

class FileTooLargeSnackbarThree(
    private val snackbarState: SnackbarHostState,
    private val fileTooLargeMessage: String
) {

    suspend operator fun invoke() {
        snackbarState.showSnackbar(fileTooLargeMessage, duration = SnackbarDuration.Short)
    }
}
