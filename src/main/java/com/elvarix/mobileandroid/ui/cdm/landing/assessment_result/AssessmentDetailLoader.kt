package com.elvarix.mobileandroid.ui.cdm.landing.assessment_result

/** Loads the assessment detail once and marks the initial load as done. */
internal class AssessmentDetailLoader(
    private val viewModel: CdmAssessmentResultViewModel,
    private val code: String,
) : () -> Unit {
    /**
     * The detail fetch is requested before the initial-load flag is cleared.
     */
    override fun invoke() {
        viewModel.getAssessmentDetail(code)
        viewModel.setInitialLoad(false)
    }
}
