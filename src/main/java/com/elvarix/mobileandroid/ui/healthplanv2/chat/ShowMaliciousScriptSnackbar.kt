package com.elvarix.mobileandroid.ui.healthplanv2.chat

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState

// Shown when the picked PDF file contains a malicious script
suspend fun showMaliciousScriptSnackbar(
    updateSnackbarState: (Boolean) -> Unit,
    snackbarState: SnackbarHostState,
) {
    // The flag is reset before the call, because showSnackbar suspends until the Short snackbar is
    // dismissed.
    updateSnackbarState(false)
    snackbarState.showSnackbar(
        "Unable to upload. PDF file contains malicious script!",
        duration = SnackbarDuration.Short,
    )
}
