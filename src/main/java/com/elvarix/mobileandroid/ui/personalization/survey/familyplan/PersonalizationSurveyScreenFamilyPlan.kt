/*
 * Shows the family-plan survey step as a single-choice question. Each
 * PersonalizationSurveyFamilyPlan entry becomes an answer whose value is its enumString and whose
 * title is its localized text. The view model's familyPlanState marks the chosen answer, and a tap
 * sends that answer's value back through updateFamilyPlanStatus.
 */
package com.elvarix.mobileandroid.ui.personalization.survey.familyplan

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.ui.healthscore.components.question.singleselect.SingleSelectQuestion
import com.elvarix.mobileandroid.ui.healthscore.model.question.AssessmentSurveyQuestionAnswerUi
import com.elvarix.mobileandroid.ui.healthscore.model.question.AssessmentSurveyQuestionUi
import com.elvarix.mobileandroid.ui.personalization.survey.PersonalizationSurveyViewModel
import com.elvarix.mobileandroid.ui.personalization.survey.model.PersonalizationSurveyFamilyPlan

@Composable
fun PersonalizationSurveyScreenFamilyPlan(
    model: PersonalizationSurveyViewModel = viewModel(),
) {
    val familyPlanState = model.familyPlanState.collectAsState(null)
    val header = stringResource(R.string.personal_survey_family_plan_header)
    // Answers keep the enum's declaration order, and the value sent back on click is enumString
    // rather than the entry itself.
    val answers = PersonalizationSurveyFamilyPlan.entries.map {
        AssessmentSurveyQuestionAnswerUi(
            value = it.enumString,
            title = LocalContext.current.resources.getString(it.textResId),
        )
    }
    val question = AssessmentSurveyQuestionUi(
        title = header,
        answers = answers,
    )


    // collectAsState starts from null, so before the first emission, or whenever the state is
    // null, an empty string is passed as the selected value.
    SingleSelectQuestion(assessmentSurveyQuestionUi = question, onClick = {
        model.updateFamilyPlanStatus(it)
    }, selectedValue = familyPlanState.value ?: "")
}
