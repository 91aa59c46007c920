/*
 * Asks the view model for the assessment detail of the stored code, then sets the initial-load
 * flag to false.
 */
package com.elvarix.mobileandroid.ui.healthscore.revamp.result

class AssessmentDetailInitialLoad(
    private val viewModel: AssessmentResultViewModel,
    private val code: String,
) : Function0<Unit> {

    override fun invoke() {
        viewModel.getAssessmentDetail(code)
        viewModel.setInitialLoad(false)
    }
}
