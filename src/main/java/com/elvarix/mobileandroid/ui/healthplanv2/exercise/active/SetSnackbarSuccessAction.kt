/*
 * Writes a success value fixed at construction into the shared snackbar success state whenever
 * invoked.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.active

import androidx.compose.runtime.MutableState

internal class SetSnackbarSuccessAction(
    private val success: Boolean,
    private val snackbarSuccess: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        snackbarSuccess.value = success
    }
}
