/*
 * A no-argument callback that sets the shared snackbarSuccess state to true when it is invoked.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access

import androidx.compose.runtime.MutableState

class AssessmentChatSuccessAction(
    private val snackbarSuccess: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        snackbarSuccess.value = true
    }
}
