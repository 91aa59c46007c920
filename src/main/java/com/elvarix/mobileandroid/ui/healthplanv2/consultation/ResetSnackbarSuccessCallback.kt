/*
 * Clears the success snackbar flag by setting the shared state to false.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.consultation

import androidx.compose.runtime.MutableState

internal class ResetSnackbarSuccessCallback(
    private val snackbarSuccess: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        snackbarSuccess.value = false
    }
}
