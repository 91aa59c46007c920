/*
 * Renders one page of the health assessment survey. AssessmentQuestionPage collects two states:
 * the footer button state from the shared survey view model, and a layout state from a question
 * view model. The layout state picks between two layouts. One wraps the content in a page
 * container with navigation callbacks and scrolling. The other shows the bare content at full
 * height. AssessmentQuestionContent draws the progress line, the optional highlights and one
 * component per question, passing the shared survey view model down to each.
 */
package com.elvarix.mobileandroid.ui.healthscore.components.page

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentText
import com.elvarix.mobileandroid.design.text.poppinsFamily
import com.elvarix.mobileandroid.ui.healthscore.components.question.AssessmentQuestionLayoutUiState
import com.elvarix.mobileandroid.ui.healthscore.components.question.AssessmentQuestionViewModel
import com.elvarix.mobileandroid.ui.healthscore.model.action.AssessmentSurveyPageActionUi
import com.elvarix.mobileandroid.ui.healthscore.model.page.AssessmentSurveyPageUi
import com.elvarix.mobileandroid.ui.healthscore.survey.BaseAssessmentSurveyViewModel
import com.elvarix.mobileandroid.ui.healthscore.utils.AssessmentQuestionComponentByType
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware

/**
 * viewModel() returns the instance held by the nearest ViewModelStoreOwner, so pages under the
 * same owner share one layout state unless a view model is passed in. The three callbacks are only
 * handed on in the default layout; in full screen they are never used.
 */
@Composable
fun AssessmentQuestionPage(
    assessmentSurveyPageUi: AssessmentSurveyPageUi,
    questionNo: Int,
    totalQuestion: Int,
    onClickPageAction: (nextPageIndex: Int, action: AssessmentSurveyPageActionUi) -> Unit,
    onClickBackAction: () -> Unit,
    onClickCloseAction: () -> Unit,
    baseAssessmentSurveyViewModel: BaseAssessmentSurveyViewModel,
    questionViewModel: AssessmentQuestionViewModel = viewModel()
) {

    // This value only feeds enableNextButton, so it has no effect while the layout is full screen.
    val showButtonState =
        baseAssessmentSurveyViewModel.buttonFooterState.collectAsStateLifecycleAware()

    val questionUiState = questionViewModel.uiStateLayout.collectAsStateLifecycleAware()


    // Any layout state other than these two draws nothing for the page.
    when (val state = questionUiState.value) {
        is AssessmentQuestionLayoutUiState.DefaultScreen -> {
            // Inside the content lambda, weight(1f) makes the question area take the space the
            // container leaves free. weight is only available because the container runs this
            // lambda in a column or row scope. verticalScroll lets the questions scroll when they
            // need more height than that.
            AssessmentPageContainer(
                assessmentSurveyPageUi = assessmentSurveyPageUi,
                content = {
                    val modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 20.dp)
                        .verticalScroll(rememberScrollState())
                    AssessmentQuestionContent(
                        modifier,
                        assessmentSurveyPageUi,
                        baseAssessmentSurveyViewModel,
                        questionNo,
                        totalQuestion
                    )
                },
                headerColor = Color.Transparent,
                enableNextButton = showButtonState.value,
                enabledButtonClose = true,
                onClickPageAction = onClickPageAction,
                onClickBackAction = onClickBackAction,
                onClickCloseAction = onClickCloseAction
            )
        }
        is AssessmentQuestionLayoutUiState.FullScreen -> {
            // Full screen skips the container, the horizontal padding and the scrolling, and just
            // fills the available height.
            val modifier = Modifier.fillMaxHeight()
            AssessmentQuestionContent(
                modifier = modifier,
                assessmentSurveyPageUi = assessmentSurveyPageUi,
                baseAssessmentSurveyViewModel = baseAssessmentSurveyViewModel,
                questionNo = questionNo,
                totalQuestion = totalQuestion,
                isFullScreen = true
            )
        }
        else -> {}
    }

}

/**
 * The caller's modifier goes on the outer column, so the caller decides sizing and scrolling.
 * isFullScreen defaults to false, which keeps the progress text and highlights.
 */
@Composable
fun AssessmentQuestionContent(
    modifier: Modifier,
    assessmentSurveyPageUi: AssessmentSurveyPageUi,
    baseAssessmentSurveyViewModel: BaseAssessmentSurveyViewModel,
    questionNo: Int,
    totalQuestion: Int,
    isFullScreen: Boolean = false
) {
    Column(
        modifier = modifier
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
        ) {

            // Progress text and highlights are only shown outside full screen mode
            if (isFullScreen.not()){
                // The format arguments are filled in order, so questionNo 3 and totalQuestion 10
                // fill the first and second placeholders with 3 and 10.
                ElvarixBodyContentText(
                    modifier = Modifier.fillMaxWidth(),
                    textContent = stringResource(
                        R.string.survey_assessment_of,
                        questionNo,
                        totalQuestion
                    ),
                    textAlign = TextAlign.Center
                )

                Spacer(modifier = Modifier.height(24.dp))

                // When highlights is null, both the text and its spacer are skipped.
                assessmentSurveyPageUi.highlights?.let { highlights ->
                    Text(
                        text = highlights,
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        style = TextStyle(
                            color = colorResource(id = com.galralin.patient.R.color.primary_black),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = poppinsFamily,
                            textAlign = TextAlign.Center
                        )
                    )

                    Spacer(modifier = Modifier.height(24.dp))
                }
            }

            // A null question list renders nothing below the header.
            assessmentSurveyPageUi.questions?.forEach {
                // Each question gets its own column followed by a 65dp gap, including the last
                // one.
                Column{
                    // A null type becomes an empty string through orEmpty(), and
                    // AssessmentQuestionComponentByType decides what, if anything, to draw for it.
                    AssessmentQuestionComponentByType(
                        questionType = it.type.orEmpty(),
                        assessmentSurveyQuestionUi = it,
                        baseAssessmentSurveyViewModel = baseAssessmentSurveyViewModel
                    )

                    Spacer(modifier = Modifier.height(65.dp))
                }
            }

        }
    }
}
