/*
 * A callback that hides the success snackbar by clearing the shared flag that ShowSnackbarSuccess
 * sets.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access

import androidx.compose.runtime.MutableState

internal class HideSnackbarSuccess(
    private val snackbarSuccess: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        snackbarSuccess.value = false
    }
}
