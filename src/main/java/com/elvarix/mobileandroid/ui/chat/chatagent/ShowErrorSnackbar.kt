/*
 * Shows the error text in a short snackbar and suspends until the snackbar is dismissed or its
 * action is taken.
 */
package com.elvarix.mobileandroid.ui.chat.chatagent

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState

private suspend fun showErrorSnackbar(snackbarState: SnackbarHostState, errorUploadMessage: String) {
    snackbarState.showSnackbar(errorUploadMessage, duration = SnackbarDuration.Short)
}
