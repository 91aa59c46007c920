package com.elvarix.mobileandroid.ui.healthplanv2.access

import androidx.compose.runtime.MutableState

/**
 * Resets the [snackbarSuccess] flag once the snackbar is done.
 */
internal class ClearSnackbarSuccessAction(
    private val snackbarSuccess: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Writing a MutableState notifies the Compose readers of the flag.
        snackbarSuccess.value = false
    }
}
