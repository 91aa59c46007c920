/*
 * Renders the sexual-activity survey step as a single-select question. Each
 * PersonalizationSurveySexualStatus entry becomes an answer whose value is its enumString and
 * whose title is its localized text. The view model's sexualActivityState supplies the current
 * selection, and taps are handed to updateSexualActivityStatus.
 */
package com.elvarix.mobileandroid.ui.personalization.survey.sexualactivity

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.ui.healthscore.components.question.singleselect.SingleSelectQuestion
import com.elvarix.mobileandroid.ui.healthscore.model.question.AssessmentSurveyQuestionAnswerUi
import com.elvarix.mobileandroid.ui.healthscore.model.question.AssessmentSurveyQuestionUi
import com.elvarix.mobileandroid.ui.personalization.survey.PersonalizationSurveyViewModel
import com.elvarix.mobileandroid.ui.personalization.survey.model.PersonalizationSurveySexualStatus

@Composable
fun PersonalizationSurveyScreenSexualActivity(
    model: PersonalizationSurveyViewModel = viewModel()
) {
    // collectAsState exposes the view model's value as Compose State, so each new value recomposes
    // this screen with the new selection.
    val state = model.sexualActivityState.collectAsState()

    val title = stringResource(id = R.string.personal_survey_sexually_active_header)
    val description =
        stringResource(id = R.string.personal_survey_sexually_active_description)

    // Answers follow the enum's declaration order, and the selection can only match an answer
    // whose enumString equals the stored string.
    val options = PersonalizationSurveySexualStatus.values().map {
        AssessmentSurveyQuestionAnswerUi(
            value = it.enumString,
            title = LocalContext.current.resources.getString(it.textResId)
        )
    }

    val question = AssessmentSurveyQuestionUi(
        title = title,
        subtitle = description,
        answers = options
    )

    SingleSelectQuestion(
        assessmentSurveyQuestionUi = question,
        onClick = model::updateSexualActivityStatus,
        selectedValue = selectedSexualActivity(state) ?: ""
    )
}

/**
 * Reading state.value here happens during composition, which is what ties recomposition to changes
 * in the collected value.
 */
private fun selectedSexualActivity(state: State<String?>): String? {
    return state.value
}
