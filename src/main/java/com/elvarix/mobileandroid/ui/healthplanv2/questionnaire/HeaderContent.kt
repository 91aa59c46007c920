/*
 * Composable header that shows progress as the current step against the question count. It wires
 * back navigation and the quit-confirmation flag into HeaderSection.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.questionnaire

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.navigation.NavController

class HeaderContent(
    private val showDialogConfirmQuit: MutableState<Boolean>,
    private val currentStep: MutableState<Int>,
    private val uiState: State<HealthPlanQuestionnaireUiState>,
    private val summaryShow: MutableState<Boolean>,
    private val navController: NavController
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // This is created on every recomposition. The close action is remembered per MutableState
        // object because that state is all it captures.
        val onClickBack = NavigateBackAction(navController)
        val onClickClose = remember(showDialogConfirmQuit) { ShowQuitDialogAction(showDialogConfirmQuit) }
        HeaderSection(
            completedStep = currentStep.value,
            totalStep = uiState.value.questionList.size,
            summaryShow = summaryShow.value,
            onClickButtonBack = onClickBack,
            onClickButtonClose = onClickClose
        )
    }
}
