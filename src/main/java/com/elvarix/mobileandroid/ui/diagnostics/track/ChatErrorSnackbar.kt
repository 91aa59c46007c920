/*
 * Shows the given chat error text in a short snackbar on the supplied host state.
 */
package com.elvarix.mobileandroid.ui.diagnostics.track

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState

internal class ChatErrorSnackbar(
    private val snackbarState: SnackbarHostState,
    private val chatErrorMessage: String,
) {
    suspend fun show() {
        // Suspends until the snackbar is dismissed or times out.
        snackbarState.showSnackbar(
            message = chatErrorMessage,
            duration = SnackbarDuration.Short,
        )
    }
}
