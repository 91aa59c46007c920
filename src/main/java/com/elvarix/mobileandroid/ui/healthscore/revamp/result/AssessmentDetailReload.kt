/*
 * Asks again for the assessment detail of the stored code on each call, without touching the
 * initial-load flag.
 */
package com.elvarix.mobileandroid.ui.healthscore.revamp.result

class AssessmentDetailReload(
    private val viewModel: AssessmentResultViewModel,
    private val code: String,
) : Function0<Unit> {

    override fun invoke() {
        viewModel.getAssessmentDetail(code)
    }
}
