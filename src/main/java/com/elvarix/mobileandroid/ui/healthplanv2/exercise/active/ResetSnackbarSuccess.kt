/*
 * Sets the shared snackbar success state to false when invoked, as a no-argument callable.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.active

import androidx.compose.runtime.MutableState

internal class ResetSnackbarSuccess(private val snackbarSuccess: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        snackbarSuccess.value = false
    }
}
