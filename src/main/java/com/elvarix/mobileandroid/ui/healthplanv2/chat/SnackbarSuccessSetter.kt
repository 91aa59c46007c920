/*
 * Callable that writes its argument into the shared snackbar success flag, so composables reading
 * it recompose.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.chat

import androidx.compose.runtime.MutableState

internal class SnackbarSuccessSetter(
    private val snackbarSuccess: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {
        snackbarSuccess.value = isSuccess
    }
}
