/*
 * A callback that shows the success snackbar by setting the shared flag that HideSnackbarSuccess
 * clears.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access

import androidx.compose.runtime.MutableState

internal class ShowSnackbarSuccess(
    private val snackbarSuccess: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        snackbarSuccess.value = true
    }
}
