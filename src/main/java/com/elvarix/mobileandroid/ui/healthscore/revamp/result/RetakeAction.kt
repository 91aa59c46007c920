/*
 * Starts a retake of an assessment. For the lifestyle type it shows a confirmation dialog. That
 * dialog's retake callback clears the cached detail for the returned code, then pops the current
 * screen and opens the survey again with the stored code and type. Every other type goes straight
 * to the take-another-assessment destination, with no dialog and no cache revoke.
 */
package com.elvarix.mobileandroid.ui.healthscore.revamp.result

import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.ui.healthscore.HealthAssessmentFragment
import com.elvarix.mobileandroid.ui.healthscore.assessment.AssessmentType
import com.elvarix.mobileandroid.ui.healthscore.retake.RetakeAssessmentDialog
import com.elvarix.mobileandroid.ui.healthscore.retake.RetakeAssessmentListener

class RetakeAction(
    private val type: String,
    private val code: String,
    private val fragmentManager: FragmentManager,
    private val navController: NavController,
    private val viewModel: AssessmentResultViewModel,
) : Function0<Unit> {

    override fun invoke() {
        // Lifestyle assessments are confirmed in a dialog before the survey restarts
        if (type == AssessmentType.LIFE_STYLE.enumString) {
            RetakeAssessmentDialog.newInstance(code).apply {
                setRetakeAssessmentListener(object : RetakeAssessmentListener {
                    override fun onRetake(assessmentCode: String) {
                        // Navigation runs inside the revoke callback, so it happens only after the
                        // view model signals that the cache for that code has been handled.
                        viewModel.revokeAssessmentDetailCache(assessmentCode) {
                            // Popping first removes the current screen from the back stack before
                            // the survey is pushed, so going back from the survey does not return
                            // to it.
                            navController.popBackStack()
                            HealthAssessmentFragment.navigationToAssessmentSurvey(
                                navController,
                                code,
                                type,
                            )
                        }
                    }
                })
            }.show(fragmentManager, "")
        } else {
            // Non-lifestyle types keep their cached detail.
            navController.navigate(
                R.id.action_take_another_assessment,
            )
        }
    }
}
