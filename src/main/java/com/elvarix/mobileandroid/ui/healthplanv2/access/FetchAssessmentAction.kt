/*
 * Lets a UI callback typed as () -> Unit send the fetch-assessment event to the view model.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access

internal class FetchAssessmentAction(
    private val viewModel: HealthPlanAssessmentViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.onEvent(HealthPlanAssessmentEvent.OnFetchAssessment)
    }
}
