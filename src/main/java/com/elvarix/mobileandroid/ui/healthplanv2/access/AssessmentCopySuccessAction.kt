/*
 * A no-argument callback that sets the shared snackbarSuccess flag to true.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access

import androidx.compose.runtime.MutableState

class AssessmentCopySuccessAction(
    private val snackbarSuccess: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        snackbarSuccess.value = true
    }
}
