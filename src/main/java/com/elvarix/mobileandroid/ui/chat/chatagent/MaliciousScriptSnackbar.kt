/*
 * Shows a fixed short snackbar saying a PDF upload was refused for containing a malicious script,
 * and invoke suspends until it is dismissed.
 */
package com.elvarix.mobileandroid.ui.chat.chatagent

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState

class MaliciousScriptSnackbar(private val snackbarState: SnackbarHostState) {

    suspend operator fun invoke() {
        snackbarState.showSnackbar(
            "Unable to upload. PDF file contains malicious script!",
            duration = SnackbarDuration.Short
        )
    }
}
