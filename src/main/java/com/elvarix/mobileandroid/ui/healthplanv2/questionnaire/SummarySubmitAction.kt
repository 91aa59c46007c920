/*
 * Submit handler that hands questionnaire submission to the view model.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.questionnaire

class SummarySubmitAction(
    private val viewModel: HealthPlanQuestionnaireViewModel
) : Function0<Unit> {

    override fun invoke() {
        viewModel.submitQuestionnaire()
    }
}
