/*
 * Compose screens that show an assessment survey and react to the state exposed by a
 * BaseAssessmentSurveyViewModel. The health and vaccine entry points both hand their arguments to
 * AssessmentSurveyScreen, which asks for the template when the assessment code changes. The
 * loading dialog and toast messages come from their own flows, separate from the main uiState. The
 * uiState then decides what is drawn: a survey page, a loading indicator, a retry screen, a
 * one-time navigation, or a prompt about the personalization survey.
 */
package com.elvarix.mobileandroid.ui.healthscore.survey

import android.util.Log
import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.dialog.ElvarixDialogLoading
import com.elvarix.mobileandroid.design.toolbar.TopBar
import com.elvarix.mobileandroid.design.utils.keyboardAsState
import com.elvarix.mobileandroid.ui.general.EmptyView
import com.elvarix.mobileandroid.ui.general.ErrorView as EmptyErrorView
import com.elvarix.mobileandroid.ui.healthscore.utils.AssessmentPageContentByPageType
import com.elvarix.mobileandroid.ui.loginflownew.model.UiText
import com.elvarix.mobileandroid.ui.personalization.survey.ErrorView
import com.elvarix.mobileandroid.ui.personalization.survey.LoadingIndicator
import com.elvarix.mobileandroid.utils.NavigationOrigin
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware

/**
 * Reads the keyboard visibility state and logs it on each recomposition, then passes every
 * argument unchanged to AssessmentSurveyScreen along with the health view model.
 */
@Composable
fun HealthAssessmentSurveyScreen(
    assessmentCode: String,
    isFromCDM: Boolean = false,
    onNavigateClose: () -> Unit,
    onNavigateToResult: (assessmentCode: String) -> Unit,
    onNavigateToAssessmentPage: () -> Unit,
    navController: NavController,
    model: HealthAssessmentSurveyViewModel = viewModel(),
) {
    val isKeyboardOpen = keyboardAsState().value
    Log.d("isKeyboardOpen", isKeyboardOpen.toString())

    AssessmentSurveyScreen(
        assessmentCode,
        isFromCDM,
        onNavigateClose,
        onNavigateToResult,
        onNavigateToAssessmentPage,
        navController,
        model
    )
}

/**
 * Passes a blank assessment code and false for isFromCDM, so the template request, the page
 * content and the result callback all receive that blank code.
 */
@Composable
fun VaccineAssessmentSurveyScreen(
    onNavigateClose: () -> Unit,
    onNavigateToResult: (assessmentCode: String) -> Unit,
    onNavigateToAssessmentPage: () -> Unit,
    navController: NavController,
    model: VaccineAssessmentSurveyViewModel = viewModel(),
) {
    AssessmentSurveyScreen(
        "",
        false,
        onNavigateClose,
        onNavigateToResult,
        onNavigateToAssessmentPage,
        navController,
        model
    )
}

@Composable
fun AssessmentSurveyScreen(
    assessmentCode: String,
    isFromCDM: Boolean = false,
    onNavigateClose: () -> Unit,
    onNavigateToResult: (assessmentCode: String) -> Unit,
    onNavigateToAssessmentPage: () -> Unit,
    navController: NavController,
    viewModel: BaseAssessmentSurveyViewModel
){
    val uiState by viewModel.uiState.collectAsStateLifecycleAware()

    // Because the effect is keyed on assessmentCode, the template request runs on first
    // composition and again only when the code changes, not on every recomposition.
    LaunchedEffect(assessmentCode) {
        viewModel.getHealthSurveyTemplate(assessmentCode)
    }

    val isLoading = viewModel.uiStateLoading.collectAsStateLifecycleAware()

    // This dialog is drawn on top of whichever uiState branch is shown below, so loading can
    // overlay a survey page or an error screen.
    if(isLoading.value) ElvarixDialogLoading()

    val toast = viewModel.messageToastState.collectAsStateLifecycleAware()
    val context = LocalContext.current

    // Keyed on the toast value, this shows a short toast only when the error text is non-blank,
    // and afterwards it always requests an empty message, even if nothing was shown.
    LaunchedEffect(toast.value) {
        if (toast.value.error.isNotBlank()) {
            Toast.makeText(
                context,
                toast.value.error,
                Toast.LENGTH_SHORT
            ).show()
        }
        viewModel.updateMessageToast("")
    }

    when (val state = uiState) {
        is HealthAssessmentSurveyUiState.SurveyScreen -> {

            // The close-enabled flow is collected only while a survey page is shown; while it is
            // false, taps on close are ignored.
            val isClosActive = viewModel.buttonCloseActiveState
                .collectAsStateLifecycleAware()
            // The page position is the index of the current pageNo within arrayQuestionNo. For
            // example, with [3, 5, 8] and pageNo 5 the index is 1, which gives questionNo 2 of 3;
            // a null list or a missing pageNo gives -1, so questionNo becomes 0.
            val pageNo = state.arrayQuestionNo?.indexOf(state.assessmentSurveyPageUi.pageNo) ?: -1
            val pageType = state.assessmentSurveyPageUi.type ?: ""
            // The page-action lambda re-reads uiState when tapped, not the state captured at
            // composition, and casts it to SurveyScreen. It ignores its own code argument and uses
            // the code stored in that state.
            AssessmentPageContentByPageType(
                code = assessmentCode,
                pageType = pageType,
                assessmentSurveyPageUi = state.assessmentSurveyPageUi,
                questionNo = pageNo + 1,
                totalQuestion = state.arrayQuestionNo?.size,
                onClickPageAction = { code, pageAction ->
                    val currentState =
                        uiState as HealthAssessmentSurveyUiState.SurveyScreen
                    viewModel.handlePageAction(
                        code = currentState.code,
                        assessmentSurveyPageUi = currentState.assessmentSurveyPageUi,
                        assessmentSurveyPageActionUi = pageAction
                    )
                },
                onClickBack = { 
                    if(viewModel.onClickBack()) onNavigateClose() 
                },
                onclickClose = { 
                    if(isClosActive.value) onNavigateClose() 
                },
                viewModel = viewModel,
                navController = navController
            )
        }
        is HealthAssessmentSurveyUiState.Loading -> {
            LoadingIndicator(
                modifier = Modifier
            )
        }
        is HealthAssessmentSurveyUiState.Error -> {
            // Null message or description fields are shown as blank text. Retry sets the
            // valid-call flag to true before it requests the template again.
            ErrorView(
                title = state.message ?: "",
                description = state.description ?: "",
                onClickTryAgain = { 
                    viewModel.updateValidCallSurvey(true)
                    viewModel.getHealthSurveyTemplate(assessmentCode) },
                boxModifier = Modifier.fillMaxSize()
            )
        }
        is HealthAssessmentSurveyUiState.NoData -> {
            // NoData reuses the error view with generic resource strings and the same retry order
            // as the Error branch.
            ErrorView(
                title = stringResource(R.string.error_title),
                description = stringResource(R.string.error_message),
                onClickTryAgain = { 
                    viewModel.updateValidCallSurvey(true)
                    viewModel.getHealthSurveyTemplate(assessmentCode)
                },
                boxModifier = Modifier.fillMaxSize()
            )
        }
        is HealthAssessmentSurveyUiState.SubmitSuccess -> {
            // Navigation is triggered once when this state is entered, not on each recomposition.
            LaunchedEffect(state) {
                onNavigateToResult(assessmentCode)
            }
        }
        is HealthAssessmentSurveyUiState.BackToAssessmentPage -> {
            // The effect is keyed on the state instance, so the callback runs once for each new
            // BackToAssessmentPage state.
            LaunchedEffect(state) {
                onNavigateToAssessmentPage()
            }
        }
        is HealthAssessmentSurveyUiState.PersonalizationSurveyNotDetected -> {
            // This top bar is given no back handler. Its action requests the template again
            // without first setting the valid-call flag, unlike the two retry branches above.
            Column {
                TopBar()
                EmptyErrorView(
                    R.drawable.bg_non_survey,
                    onClickAction = {
                        viewModel.getHealthSurveyTemplate(assessmentCode = assessmentCode)
                    }
                )
            }
        }

        is HealthAssessmentSurveyUiState.PersonalizationSurveyNotCompleted -> {
            Column {
                TopBar(onBackClick = { onNavigateClose() })
                // The action opens the personalization survey navigation graph and passes
                // NavigationOrigin.Home under the "non_survey_origin" key.
                EmptyView(
                    image = R.drawable.bg_non_survey,
                    title = UiText.StringResource(R.string.complete_health_profile),
                    description = UiText.StringResource(R.string.complete_health_profile),
                    buttonText = UiText.StringResource(R.string.complete_now),
                    onClickAction = {
                        navController.navigate(
                            R.id.personalizationSurveyNavigation,
                            bundleOf("non_survey_origin" to NavigationOrigin.Home),
                        )
                    }
                )
            }
        }
        else -> {

        }
    }

}
