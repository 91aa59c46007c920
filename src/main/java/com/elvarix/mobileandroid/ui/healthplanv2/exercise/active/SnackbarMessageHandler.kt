/*
 * Shows a snackbar with a given message and hands showSnackbar a callback that writes the given
 * success flag into the shared snackbar success state. For example, invoking with ("Saved", true)
 * supplies a callback that sets that state to true.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.active

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

private class SnackbarMessageHandler(
    private val coroutineScope: CoroutineScope,
    private val snackbarState: SnackbarHostState,
    private val snackbarSuccess: MutableState<Boolean>
) : (String, Boolean) -> Unit {
    override fun invoke(message: String, success: Boolean) {
        showSnackbar(
            coroutineScope = coroutineScope,
            snackbarState = snackbarState,
            message = message,
            updateSnackbarSuccessState = SetSnackbarSuccessAction(
                success = success,
                snackbarSuccess = snackbarSuccess
            )
        )
    }
}
