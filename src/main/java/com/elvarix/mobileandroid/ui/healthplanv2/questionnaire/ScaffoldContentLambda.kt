/*
 * Builds the scaffold's content slot from the questionnaire UI state: a loading indicator, an
 * error view whose retry asks the view model for the questionnaire again, or a scrollable body.
 * uiState is read inside the returned lambda, so the slot updates whenever the state changes.
 * currentStep and summaryShow are shared mutable state: the body reads them and the edit callback
 * writes them.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.questionnaire

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.elvarix.mobileandroid.ui.loginflownew.component.LoadingIndicator

/** Scaffold content: loading indicator, error state or the questionnaire body. */
@Composable
internal fun ScaffoldContentLambda(
    viewModel: HealthPlanQuestionnaireViewModel,
    currentStep: MutableState<Int>,
    summaryShow: MutableState<Boolean>,
    uiState: State<HealthPlanQuestionnaireUiState>
): @Composable (PaddingValues) -> Unit {
    return { scaffoldPadding ->
        when {
            // Loading is checked first, so a state with both the loading and error flags set shows
            // only the indicator.
            uiState.value.isLoading -> {
                LoadingIndicator(modifier = Modifier.fillMaxSize().offset(y = (-56).dp))
            }
            uiState.value.isError -> ErrorState(onRetryClicked = { viewModel.getQuestionnaire() })
            else -> {
                // The scaffold padding is applied outside the scroll and the 16 dp padding inside
                // it, so the inner padding scrolls with the content.
                val bodyModifier =
                    Modifier.padding(scaffoldPadding)
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .padding(16.dp)
                BodySection(
                    modifier = bodyModifier,
                    currentStep = currentStep.value,
                    summaryShow = summaryShow.value,
                    questionListState = uiState.value.questionList,
                    model = viewModel,
                    onClickEditAnswer = remember(currentStep, summaryShow) {
                        { step: Int ->
                            currentStep.value = step
                            // Editing an answer also clears summaryShow, which leaves summary mode
                            // while switching to the chosen step.
                            summaryShow.value = false
                        }
                    },
                )
            }
        }
    }
}
