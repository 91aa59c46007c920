/*
 * Connects the retake listener to the result view model and the nav controller.
 */
package com.elvarix.mobileandroid.ui.cdm.landing.assessment_result

import androidx.navigation.NavController
import com.elvarix.mobileandroid.ui.healthscore.HealthAssessmentFragment
import com.elvarix.mobileandroid.ui.healthscore.retake.RetakeAssessmentListener

/** Clears the cached detail, then leaves this screen and reopens the assessment survey. */
class RetakeAssessmentHandler(
    private val viewModel: CdmAssessmentResultViewModel,
    private val navController: NavController,
    private val code: String,
    private val type: String,
) : RetakeAssessmentListener {
    override fun onRetake(assessmentCode: String) {
        // Navigation happens only in the callback, so it waits until the cache removal reports
        // back. The cache is cleared for the listener's code, but the survey reopens with the
        // handler's own code and type.
        viewModel.revokeAssessmentDetailCache(assessmentCode) {
            navController.popBackStack()
            HealthAssessmentFragment.navigationToAssessmentSurvey(
                navController = navController,
                code, type, true
            )
        }
    }
}
