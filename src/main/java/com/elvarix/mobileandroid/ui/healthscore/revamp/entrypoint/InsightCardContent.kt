/*
 * Renders an assessment insight as a card with a button and maps the insight's action type string
 * to a navigation target. The string must equal a constant name of AssessmentInsightActionType
 * exactly, case included. Any value that matches no constant makes the button do nothing.
 */
package com.elvarix.mobileandroid.ui.healthscore.revamp.entrypoint

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.healthscorev2.entity.HealthAssessmentResultEntity
import com.elvarix.mobileandroid.ui.articles.webview.ArticleWebViewFragmentArgs
import com.elvarix.mobileandroid.ui.diagnostics.details.DiagnosticDetailsFragment
import com.elvarix.mobileandroid.ui.healthscore.revamp.enum_.AssessmentInsightActionType
import com.elvarix.mobileandroid.ui.home.model.HomeAction
import com.elvarix.mobileandroid.utils.goToHomeScreenWithAction

internal class InsightCardContent(
    private val insight: HealthAssessmentResultEntity.Insight,
    private val assessmentIcon: Int,
    private val navController: NavController
) {
    @Composable
    operator fun invoke() {
        // Title, subtitle and button label come straight from the insight, while the caller
        // supplies the icon.
        AssessmentCardContentDescriptionWithButton(
            modifier = Modifier.padding(16.dp),
            iconDrawable = assessmentIcon,
            title = insight.title,
            descriptionText = insight.subTitle,
            buttonText = insight.actionText,
            onButtonClick = {
                when (AssessmentInsightActionType.values().firstOrNull { it.name == insight.actionType }) {
                    // Opens the health assessment graph with no arguments.
                    AssessmentInsightActionType.NAVIGATE_TO_HEALTHSCORE -> {
                        navController.navigate(R.id.healthAssessmentNavigation)
                    }
                    AssessmentInsightActionType.NAVIGATE_TO_CHAT -> {
                        navController.navigate(R.id.doctorListFragment)
                    }
                    // actionParam becomes the first constructor argument of the article screen's
                    // navigation args.
                    AssessmentInsightActionType.NAVIGATE_TO_ARTICLE -> {
                        navController.navigate(
                            R.id.articleWebViewFragment,
                            ArticleWebViewFragmentArgs(insight.actionParam).toBundle()
                        )
                    }
                    // actionParam is passed to DiagnosticDetailsFragment.getBundle, the same
                    // builder the lab-test recommendation list uses.
                    AssessmentInsightActionType.NAVIGATE_TO_LABTEST -> {
                        navController.navigate(
                            R.id.diagnosticNavigation,
                            DiagnosticDetailsFragment.getBundle(insight.actionParam)
                        )
                    }
                    // Consultation does not navigate directly but returns to the home screen with
                    // GO_TO_CONSULTATION.
                    AssessmentInsightActionType.NAVIGATE_TO_CONSULTATION -> {
                        navController.goToHomeScreenWithAction(HomeAction.GO_TO_CONSULTATION)
                    }
                    else -> {}
                }
            },
            titleModifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 14.dp)
        )
    }
}
