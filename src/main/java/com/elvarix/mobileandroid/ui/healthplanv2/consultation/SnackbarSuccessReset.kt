/*
 * No-argument callback that passes true to setSnackbarSuccess for the held snackbarSuccess state.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.consultation

import androidx.compose.runtime.MutableState

internal class SnackbarSuccessReset(
    private val snackbarSuccess: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        setSnackbarSuccess(snackbarSuccess, true)
    }
}
