/*
 * Composable footer that works out the Previous and Next button state from the shared step and
 * summary flags and the view model's per-step eligibility. It then passes PreviousStepAction and
 * NextStepAction, which change those same flags, to FullButtonBottomSheet.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.questionnaire

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elvarix.mobileandroid.R

class FooterContent(
    private val viewModel: HealthPlanQuestionnaireViewModel,
    private val summaryShow: MutableState<Boolean>,
    private val currentStep: MutableState<Int>,
    private val uiState: State<HealthPlanQuestionnaireUiState>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // No footer is drawn while the questionnaire is loading or after an error.
        if (uiState.value.isLoading || uiState.value.isError) {
            return
        }

        // Steps are 1-based here but the view model takes a 0-based index, so step 1 checks
        // question 0.
        val enabledNext = viewModel.isQuestionnaireEligibleContinue(currentStep.value - 1)
        val enabledPrev = currentStep.value > 1
        // With five questions, step 5 counts as last, so Next opens the summary instead of
        // advancing.
        val isLast = currentStep.value >= uiState.value.questionList.size

        val textNext = stringResource(
            if (summaryShow.value) R.string.rating_submit else R.string.health_plan_questionare_button_next
        )
        val textPrev = stringResource(R.string.health_plan_questionare_button_previous)

        val onClickPrev = remember(summaryShow, currentStep) { PreviousStepAction(summaryShow, currentStep) }
        // This is rebuilt on every recomposition because it captures isLast as a plain Boolean for
        // the current step.
        val onClickNext = NextStepAction(viewModel, isLast, summaryShow, currentStep)

        FullButtonBottomSheet(
            textNext = textNext,
            textPrev = textPrev,
            isVisibleShadow = enabledNext,
            buttonPaddingHorizontal = 16.dp,
            buttonPaddingBottom = 16.dp,
            enableButtonPrev = enabledPrev,
            onClickPrev = onClickPrev,
            onClickNext = onClickNext
        )
    }
}
