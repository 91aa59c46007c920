/*
 * Jumps straight to the given step and leaves the summary so that step shows; the step isn't
 * range-checked.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.questionnaire

import androidx.compose.runtime.MutableState

class StepChangeAction(
    private val currentStep: MutableState<Int>,
    private val summaryShow: MutableState<Boolean>
) : Function1<Int, Unit> {

    override fun invoke(step: Int) {
        currentStep.value = step
        summaryShow.value = false
    }
}
