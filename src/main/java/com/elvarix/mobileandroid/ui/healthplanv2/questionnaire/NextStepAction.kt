/*
 * Next-button handler that either advances one step, shows the summary after the last step, or
 * asks the view model for the confirmation sheet.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.questionnaire

import androidx.compose.runtime.MutableState

class NextStepAction(
    private val viewModel: HealthPlanQuestionnaireViewModel,
    private val isLast: Boolean,
    private val summaryShow: MutableState<Boolean>,
    private val currentStep: MutableState<Int>
) : Function0<Unit> {

    override fun invoke() {
        if (summaryShow.value) {
            viewModel.onEventSummaryConfirmSheet(true)
        } else if (isLast) {
            summaryShow.value = true
        } else {
            currentStep.value++
        }
    }
}
