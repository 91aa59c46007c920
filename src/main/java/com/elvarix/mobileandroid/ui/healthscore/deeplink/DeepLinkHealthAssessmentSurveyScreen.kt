/*
 * Handles a deep link for a disease-risk assessment code by asking the view model for the survey's
 * progress. While waiting it shows a loader, and on failure an error view. It then replaces itself
 * with either the survey or the result screen. The request runs when the code changes and again on
 * "try again".
 */
package com.elvarix.mobileandroid.ui.healthscore.deeplink

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.elvarix.mobileandroid.ui.healthscore.HealthAssessmentFragment
import com.elvarix.mobileandroid.ui.healthscore.assessment.AssessmentType
import com.elvarix.mobileandroid.ui.healthscore.result.AssessmentResultFragment
import com.elvarix.mobileandroid.ui.personalization.survey.ErrorView
import com.elvarix.mobileandroid.ui.personalization.survey.LoadingIndicator
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware

@Composable
fun DeepLinkHealthAssessmentSurveyScreen(
    assessmentCode: String,
    navController: NavController,
    viewModel: DeepLinkHealthAssessmentSurveyViewModel = viewModel()
) {

    val uiState by viewModel.uiState.collectAsStateLifecycleAware()

    // Keyed on assessmentCode, so recomposition does not repeat the request; only a new code does.
    LaunchedEffect(assessmentCode ) {
        viewModel.getHealthSurveyProgress(assessmentCode)
    }

    when (uiState) {
        DeepLinkHealthAssessmentSurveyUiState.Loading -> LoadingIndicator(Modifier)
        is DeepLinkHealthAssessmentSurveyUiState.Error -> {
            val dataError = uiState as DeepLinkHealthAssessmentSurveyUiState.Error
            // A null message or description is shown as an empty string.
            ErrorView(title = dataError.message.orEmpty(), description = dataError.description.orEmpty(),
                onClickTryAgain = { viewModel.getHealthSurveyProgress(assessmentCode) }, boxModifier = Modifier.fillMaxSize())
        }
        DeepLinkHealthAssessmentSurveyUiState.SurveyScreen -> {
            // Keyed on the state, so navigation fires once when this state arrives, not on every
            // recomposition.
            LaunchedEffect(uiState) {
                // Popping first removes this screen from the back stack, so going back from the
                // survey skips it.
                navController.popBackStack()
                HealthAssessmentFragment.navigationToAssessmentSurvey(navController,code = assessmentCode, assessmentType = AssessmentType.DISEASE_RISK.enumString)
            }
        }

        is DeepLinkHealthAssessmentSurveyUiState.ResultSuccess -> {
            LaunchedEffect(uiState) {
                navController.popBackStack()
                AssessmentResultFragment.navigationToAssessmentResult(
                    navController,
                    code = assessmentCode,
                    assessmentType = AssessmentType.DISEASE_RISK.enumString
                )
            }
        }
    }
}
