/*
 * Retry handler that asks the view model to load the questionnaire again.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.questionnaire

class RetryQuestionnaireAction(
    private val viewModel: HealthPlanQuestionnaireViewModel
) : Function0<Unit> {

    override fun invoke() {
        viewModel.getQuestionnaire()
    }
}
