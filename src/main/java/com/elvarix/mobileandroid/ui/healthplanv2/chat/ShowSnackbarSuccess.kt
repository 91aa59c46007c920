/*
 * Callable that raises the shared success-snackbar flag by setting its state to true.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.chat

import androidx.compose.runtime.MutableState

internal class ShowSnackbarSuccess(
    private val snackbarSuccess: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        snackbarSuccess.value = true
    }
}
