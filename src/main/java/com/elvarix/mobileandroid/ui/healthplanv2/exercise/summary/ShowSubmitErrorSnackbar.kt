/*
 * Shows a short error snackbar after a failed submit.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.summary

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.MutableState

suspend fun showSubmitErrorSnackbar(
    snackbarState: SnackbarHostState,
    errorMessage: String,
    snackbarSuccess: MutableState<Boolean>
) {
    // Marks the outcome as failed before the suspending show call starts.
    snackbarSuccess.value = false
    snackbarState.showSnackbar(
        message = errorMessage,
        duration = SnackbarDuration.Short
    )
}
