/*
 * Dismiss handler that sends false to the confirmation-sheet event that NextStepAction sends true
 * to.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.questionnaire

class SummaryDismissAction(
    private val viewModel: HealthPlanQuestionnaireViewModel
) : Function0<Unit> {

    override fun invoke() {
        viewModel.onEventSummaryConfirmSheet(false)
    }
}
