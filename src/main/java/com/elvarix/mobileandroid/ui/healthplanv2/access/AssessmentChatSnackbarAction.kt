/*
 * Turns a message string into a showSnackbar request on the given scope and host state. It
 * attaches an AssessmentChatSuccessAction, which sets the shared snackbarSuccess flag to true when
 * it is invoked.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class AssessmentChatSnackbarAction(
    private val coroutineScope: CoroutineScope,
    private val snackbarState: SnackbarHostState,
    private val snackbarSuccess: MutableState<Boolean>,
) : Function1<String, Unit> {
    override fun invoke(message: String) {
        showSnackbar(
            coroutineScope,
            snackbarState,
            text = message,
            updateSnackbarSuccessState = AssessmentChatSuccessAction(snackbarSuccess)
        )
    }
}
