/*
 * Writes the fixed isSuccess flag into the snackbar state when invoked, so Compose code that reads
 * that state recomposes with the new value.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access.myservices

import androidx.compose.runtime.MutableState

private class ShowSnackbarSuccess(
    private val isSuccess: Boolean,
    private val snackbarSuccessState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        snackbarSuccessState.value = isSuccess
    }
}
