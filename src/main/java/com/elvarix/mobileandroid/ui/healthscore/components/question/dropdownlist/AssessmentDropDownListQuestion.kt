/*
 * Shows one assessment survey question as a title above a single-select dropdown, with the answer
 * read from and written to AssessmentQuestionViewModel under the question's code and type. The
 * stored answer arrives as Compose state, is matched against the options by key, and that option's
 * title is shown as the selection. Opening and closing the dropdown switches the survey's close
 * button through BaseAssessmentSurveyViewModel.
 */
package com.elvarix.mobileandroid.ui.healthscore.components.question.dropdownlist

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.dimensionResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.ui.healthscore.components.question.AssessmentQuestionViewModel
import com.elvarix.mobileandroid.ui.healthscore.components.question.model.StringAnswerValue
import com.elvarix.mobileandroid.ui.healthscore.model.question.AssessmentSurveyQuestionUi
import com.elvarix.mobileandroid.ui.healthscore.sharedviews.TextDescriptionTitle
import com.elvarix.mobileandroid.ui.healthscore.survey.BaseAssessmentSurveyViewModel
import com.elvarix.mobileandroid.ui.personalization.survey.DropdownItem
import com.elvarix.mobileandroid.ui.personalization.survey.SurveyDropDownListComponent
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware

/**
 * The default modifier adds the health score margins and is applied only to the dropdown, not to
 * the title.
 */
@Composable
fun AssessmentDropDownListQuestion(
    assessmentSurveyQuestionUi: AssessmentSurveyQuestionUi,
    model: AssessmentQuestionViewModel = viewModel(),
    assessmentSurveyViewModel: BaseAssessmentSurveyViewModel,
    modifier: Modifier = Modifier
        .fillMaxWidth()
        .padding(
            start = dimensionResource(R.dimen.health_score_margin_start),
            end = dimensionResource(R.dimen.health_score_margin_end),
            top = dimensionResource(R.dimen.health_score_multi_tag_title_margin_top),
        ),
) {
    // A question without a code composes nothing, not even its title.
    assessmentSurveyQuestionUi.code?.let { questionCode ->
        val questionType = assessmentSurveyQuestionUi.type
        // A null type becomes an empty string, matching the type used when a selection is saved.
        val answerSingleSelectMutableStateFlow = model.getAnswerMutableStateFlow(questionCode, questionType ?: "")
        val answerSingleSelect by answerSingleSelectMutableStateFlow.collectAsStateLifecycleAware()
        // A null answer or one that is not a StringAnswerValue counts as no answer.
        val answerSingleSelectString = (answerSingleSelect as? StringAnswerValue)?.answer ?: ""
        // Each answer's value becomes the stored key and its title the shown text.
        val dropdownListTypes = assessmentSurveyQuestionUi.answers?.map { answer ->
            DropdownItem(
                key = answer.value,
                value = answer.title,
            )
        }
        val focusRequester = remember { FocusRequester() }
        // Open state stays local to this composable and survives recomposition.
        val expanded = remember { mutableStateOf(false) }
        // With options a to Alpha and b to Beta, a stored b shows Beta, and a stored x shows an
        // empty string.
        val selectedValue = dropdownListTypes?.find { it.key == answerSingleSelectString }?.value ?: ""

        // Preselect the first option when no matching answer is stored yet
        if (selectedValue.isBlank() && dropdownListTypes?.firstOrNull()?.key?.isNotBlank() == true) {
            // This runs during composition, and once the first key is stored and flows back,
            // selectedValue is no longer blank, so the write stops.
            model.updateAnswerSingleSelectStateFlow(questionCode, questionType ?: "", dropdownListTypes?.firstOrNull()?.key ?: "")
        }

        TextDescriptionTitle(
            assessmentSurveyQuestionUi.title ?: "",
            modifier = Modifier.fillMaxWidth(),
        )

        // Expanding makes the survey's close button inactive, and collapsing makes it active
        // again.
        SurveyDropDownListComponent(
            modifier = modifier,
            expanded = expanded.value,
            onExpandChange = { expanded.value = it },
            selectedOptionText = selectedValue,
            onSelectOptionText = { item ->
                model.updateAnswerSingleSelectStateFlow(questionCode, assessmentSurveyQuestionUi.type ?: "", item.key)
            },
            defaultStringPlaceholder = "",
            focusRequester = focusRequester,
            listItem = dropdownListTypes ?: emptyList(),
            isEditable = true,
            onDropDownListEvent = { isExpanded: Boolean ->
                assessmentSurveyViewModel.updateButtonCloseActive(isExpanded.not())
            },
        )
    }
}
