/*
 * Renders the daily activity step of the personalization survey as a single-select question. The
 * current answer comes from the view model's dailyActivityState, and there is one option per
 * PersonalizationSurveyDailyActivity value, keyed by its boolString. A tap sends that key to
 * updateDailyActivityStatus, and the highlighted option follows whatever the state emits next.
 */
package com.elvarix.mobileandroid.ui.personalization.survey.dailyactivity

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.ui.healthscore.components.question.singleselect.SingleSelectQuestion
import com.elvarix.mobileandroid.ui.healthscore.model.question.AssessmentSurveyQuestionAnswerUi
import com.elvarix.mobileandroid.ui.healthscore.model.question.AssessmentSurveyQuestionUi
import com.elvarix.mobileandroid.ui.personalization.survey.PersonalizationSurveyViewModel
import com.elvarix.mobileandroid.ui.personalization.survey.model.PersonalizationSurveyDailyActivity

@Composable
fun PersonalizationSurveyScreenDailyActivity(
    model: PersonalizationSurveyViewModel = viewModel()
) {
    // collectAsState recomposes this screen on each new emission, and a null value means no option
    // is chosen yet.
    val answer: String? by model.dailyActivityState.collectAsState()
    // The question is rebuilt on every recomposition, and the options keep the enum's declaration
    // order.
    val question = AssessmentSurveyQuestionUi(
        title = stringResource(id = R.string.personalization_survey_daily_activity_title),
        answers = PersonalizationSurveyDailyActivity.values()
            .map { activity ->
                AssessmentSurveyQuestionAnswerUi(
                    value = activity.boolString,
                    title = LocalContext.current.resources.getString(activity.textResId)
                )
            }
    )
    // orEmpty turns a null answer into a non-null selectedValue.
    SingleSelectQuestion(
        assessmentSurveyQuestionUi = question,
        onClick = { model.updateDailyActivityStatus(it) },
        selectedValue = answer.orEmpty()
    )
}
