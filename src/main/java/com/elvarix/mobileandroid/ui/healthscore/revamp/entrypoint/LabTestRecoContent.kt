/*
 * Renders an assessment result's recommended tests as a list with the assessment icon. Tapping a
 * test opens the diagnostic navigation graph with a detail bundle built from that test.
 */
package com.elvarix.mobileandroid.ui.healthscore.revamp.entrypoint

import androidx.compose.runtime.Composable
import androidx.navigation.NavController

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.healthscorev2.entity.HealthAssessmentResultEntity
import com.elvarix.mobileandroid.ui.diagnostics.details.DiagnosticDetailsFragment

internal class LabTestRecoContent(
    private val assessmentIcon: Int,
    private val data: HealthAssessmentResultEntity,
    private val navController: NavController
) {
    @Composable
    operator fun invoke() {
        // Each click passes the tapped entry of recommendedTests to
        // DiagnosticDetailsFragment.getBundle. The insight card's lab-test action uses the same
        // builder.
        AssessmentCardContentLabTestReco(
            iconDrawable = assessmentIcon,
            items = data.recommendedTests,
            onItemClick = {
                navController.navigate(
                    R.id.diagnosticNavigation,
                    DiagnosticDetailsFragment.getBundle(it)
                )
            }
        )
    }
}
