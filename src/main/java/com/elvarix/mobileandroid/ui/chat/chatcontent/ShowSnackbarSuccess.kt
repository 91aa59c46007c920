/*
 * Callback that sets the shared snackbarSuccess state to true, so Compose code reading that state
 * recomposes.
 */
package com.elvarix.mobileandroid.ui.chat.chatcontent

import androidx.compose.runtime.MutableState

internal class ShowSnackbarSuccess(
    private val snackbarSuccess: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        snackbarSuccess.value = true
    }
}
