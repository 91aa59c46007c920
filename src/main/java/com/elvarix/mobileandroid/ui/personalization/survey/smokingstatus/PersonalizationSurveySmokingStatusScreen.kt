/*
 * Renders the smoking-status survey step as a single-select question with a title and no subtitle.
 * It is built from every PersonalizationSurveySmokingStatus entry. The view model's smokingState
 * gives the current choice, which is compared against each answer's enumString, and taps are
 * handed to updateSmokingStatus.
 */
package com.elvarix.mobileandroid.ui.personalization.survey.smokingstatus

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
import com.elvarix.mobileandroid.ui.personalization.survey.model.PersonalizationSurveySmokingStatus

@Composable
fun PersonalizationSurveySmokingStatusScreen(
    model: PersonalizationSurveyViewModel = viewModel(),
) {
    // Collecting smokingState as State means each new value recomposes this screen and redraws the
    // selected answer.
    val state = model.smokingState.collectAsState()

    val title = stringResource(id = R.string.personalization_survey_smoking_title)

    // Each answer keeps the enum's enumString as its value and its localized text as its title, in
    // the enum's declaration order.
    val options = PersonalizationSurveySmokingStatus.values().map {
        AssessmentSurveyQuestionAnswerUi(
            value = it.enumString,
            title = LocalContext.current.resources.getString(it.textResId),
        )
    }

    val question = AssessmentSurveyQuestionUi(
        title = title,
        answers = options,
    )

    SingleSelectQuestion(
        assessmentSurveyQuestionUi = question,
        onClick = model::updateSmokingStatus,
        selectedValue = selectedSmokingStatus(state)
    )
}

/**
 * Reads the state value during composition, so the calling screen recomposes whenever the value
 * changes.
 */
private fun selectedSmokingStatus(state: State<String>): String {
    return state.value
}
