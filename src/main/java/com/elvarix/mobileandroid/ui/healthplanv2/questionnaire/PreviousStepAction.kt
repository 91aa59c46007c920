/*
 * Previous-button handler that closes the summary if it is shown, and otherwise steps back one.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.questionnaire

import androidx.compose.runtime.MutableState

class PreviousStepAction(
    private val summaryShow: MutableState<Boolean>,
    private val currentStep: MutableState<Int>
) : Function0<Unit> {

    override fun invoke() {
        if (summaryShow.value) {
            summaryShow.value = false
        } else {
            // There is no lower bound here; the footer disables Previous at step 1.
            currentStep.value--
        }
    }
}
