/*
 * Close-button handler that sets the shared flag that shows the quit-confirmation dialog.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.questionnaire

import androidx.compose.runtime.MutableState

class ShowQuitDialogAction(
    private val showDialogConfirmQuit: MutableState<Boolean>
) : Function0<Unit> {

    override fun invoke() {
        showDialogConfirmQuit.value = true
    }
}
