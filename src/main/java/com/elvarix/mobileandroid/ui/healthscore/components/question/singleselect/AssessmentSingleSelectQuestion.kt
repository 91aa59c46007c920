/*
 * Renders a single-select survey question whose chosen answer is held in
 * AssessmentQuestionViewModel, keyed by the question code and type. The stored answer is read from
 * the view model's flow and passed to SingleSelectQuestion as the selected value. Each click is
 * sent back through updateAnswerSingleSelectStateFlow, so the shown selection comes from the view
 * model rather than from local state.
 */
package com.elvarix.mobileandroid.ui.healthscore.components.question.singleselect

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.ui.healthscore.components.question.AssessmentQuestionViewModel
import com.elvarix.mobileandroid.ui.healthscore.components.question.model.StringAnswerValue
import com.elvarix.mobileandroid.ui.healthscore.model.question.AssessmentSurveyQuestionUi
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware

@Composable
fun AssessmentSingleSelectQuestion(
    assessmentSurveyQuestionUi: AssessmentSurveyQuestionUi,
    model: AssessmentQuestionViewModel = viewModel(),
    modifier: Modifier = Modifier
        .fillMaxWidth()
        .padding(
            start = dimensionResource(R.dimen.health_score_margin_start),
            end = dimensionResource(R.dimen.health_score_margin_end),
            top = dimensionResource(R.dimen.health_score_multi_tag_title_margin_top)
        )
) {
    // Block if there is no code to store the state data
    assessmentSurveyQuestionUi.code?.let { questionIdCode ->
        val questionUiStateFlow by collectAsStateLifecycleAware(
            flow = model.getAnswerMutableStateFlow(
                code = questionIdCode,
                type = assessmentSurveyQuestionUi.type ?: ""
            )
        )
        // A stored value of any other answer type casts to null, which leaves the selection as an
        // empty string.
        val questionUiState = questionUiStateFlow as? StringAnswerValue

        // A missing type is passed as an empty string in both the read and the write, so both
        // calls use the same key for a given question.
        SingleSelectQuestion(
            assessmentSurveyQuestionUi = assessmentSurveyQuestionUi,
            onClick = {
                model.updateAnswerSingleSelectStateFlow(
                    code = questionIdCode,
                    type = assessmentSurveyQuestionUi.type ?: "",
                    answer = it
                )
            },
            selectedValue = questionUiState?.answer ?: "",
            modifier = modifier
        )
    }
}
