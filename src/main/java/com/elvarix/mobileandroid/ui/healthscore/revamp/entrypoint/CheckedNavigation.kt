/*
 * Wraps the move to the assessment survey in a prerequisite check. The survey opens only if
 * checkPrerequisite calls the callback it is given.
 */
package com.elvarix.mobileandroid.ui.healthscore.revamp.entrypoint

import androidx.navigation.NavController

import com.elvarix.mobileandroid.domain.healthscore.model.HealthScoreItem
import com.elvarix.mobileandroid.ui.healthscore.HealthAssessmentFragment

internal class CheckedNavigation(
    private val checkPrerequisite: ((() -> Unit) -> Unit),
    private val navController: NavController,
    private val selectedAssessment: HealthScoreItem
) : Function0<Unit> {
    override fun invoke() {
        // Whether, when and how often navigation happens is left entirely to checkPrerequisite.
        checkPrerequisite {
            HealthAssessmentFragment.navigationToAssessmentSurvey(
                navController,
                code = selectedAssessment.code,
                assessmentType = selectedAssessment.type
            )
        }
    }
}
