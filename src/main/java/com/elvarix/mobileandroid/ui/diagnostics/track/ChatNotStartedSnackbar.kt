/*
 * Shows the given "chat not started" text in a short snackbar on the supplied host state.
 */
package com.elvarix.mobileandroid.ui.diagnostics.track

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState

internal class ChatNotStartedSnackbar(
    private val snackbarState: SnackbarHostState,
    private val chatNotStartedMessage: String,
) {
    suspend fun show() {
        // Suspends until dismissed or timed out.
        snackbarState.showSnackbar(
            message = chatNotStartedMessage,
            duration = SnackbarDuration.Short,
        )
    }
}
