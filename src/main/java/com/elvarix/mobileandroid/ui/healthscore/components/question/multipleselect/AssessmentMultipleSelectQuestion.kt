/*
 * Renders a multiple-select assessment question bound to the question view model. It reads the
 * stored answer for the question's code from the model's state flow, collected in a
 * lifecycle-aware way, and hands the selected list to MultipleSelectQuestion. Each checkbox change
 * goes back to the model, which adds or removes that answer, so the flow emits again and the
 * question recomposes with the new selection.
 */
package com.elvarix.mobileandroid.ui.healthscore.components.question.multipleselect

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.ui.healthscore.components.question.AssessmentQuestionViewModel
import com.elvarix.mobileandroid.ui.healthscore.components.question.model.MultipleSelectAnswerValue
import com.elvarix.mobileandroid.ui.healthscore.model.question.AssessmentSurveyQuestionUi
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware

@Composable
fun AssessmentMultipleSelectQuestion(
    assessmentSurveyQuestionUi: AssessmentSurveyQuestionUi,
    model: AssessmentQuestionViewModel = viewModel(),
    modifier: Modifier = Modifier
        .fillMaxWidth()
        .padding(
            start = dimensionResource(R.dimen.health_score_margin_start),
            top = dimensionResource(R.dimen.health_score_multi_tag_title_margin_top),
            end = dimensionResource(R.dimen.health_score_margin_end)
        )
) {
    // Questions without a code render nothing, since the code keys the stored answer; a missing
    // type is passed on as an empty string.
    assessmentSurveyQuestionUi.code?.let { code ->
        val answers = model.getAnswerMutableStateFlow(code, assessmentSurveyQuestionUi.type ?: "")
            .collectAsStateLifecycleAware().value as? MultipleSelectAnswerValue

        // A stored value of another answer type casts to null and shows no selection; unchecking a
        // box asks the model to remove that answer.
        MultipleSelectQuestion(
            assessmentSurveyQuestionUi = assessmentSurveyQuestionUi,
            onClick = { checked, answer ->
                model.updateAnswerMultipleSelectStateFlow(
                    code = code,
                    answer = answer,
                    toRemove = checked.not()
                )
            },
            list = answers?.answer,
            viewModel = model,
            modifier = modifier
        )
    }
}
