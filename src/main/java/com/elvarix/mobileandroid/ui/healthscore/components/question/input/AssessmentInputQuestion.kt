/*
 * Renders a typed numeric answer for a survey question, backed by AssessmentQuestionViewModel. It
 * reads the stored answer from the view model's flow for the question code and shows it through
 * InputQuestion. Only edits that validateInput accepts are written back to the view model.
 * getKeyboardType picks the keyboard from the question's unit, and questions without a code render
 * nothing.
 */
package com.elvarix.mobileandroid.ui.healthscore.components.question.input

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.lifecycle.viewmodel.compose.viewModel

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.ui.healthscore.components.question.AssessmentQuestionViewModel
import com.elvarix.mobileandroid.ui.healthscore.components.question.model.StringAnswerValue
import com.elvarix.mobileandroid.ui.healthscore.model.question.AssessmentSurveyQuestionUi
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware

@Composable
fun AssessmentInputQuestion(
    assessmentSurveyQuestionUi: AssessmentSurveyQuestionUi,
    model: AssessmentQuestionViewModel = viewModel(),
    modifier: Modifier = Modifier
        .fillMaxWidth()
        .padding(
            start = dimensionResource(R.dimen.health_score_margin_start),
            top = dimensionResource(R.dimen.health_score_multi_tag_title_margin_top),
            end = dimensionResource(R.dimen.health_score_margin_end),
        ),
) {
    // A null code skips the whole body, so nothing is drawn and no answer flow is requested.
    assessmentSurveyQuestionUi.code?.let {
        val sliderType = assessmentSurveyQuestionUi.type
        // A null type falls back to an empty string for the lookup.
        val answerInput = model.getAnswerMutableStateFlow(it, sliderType ?: "")
            .collectAsStateLifecycleAware()
        // Any answer that is not a StringAnswerValue, including a missing one, is shown as an
        // empty field.
        val assessInputValue = (answerInput.value as? StringAnswerValue)?.answer ?: ""
        InputQuestion(
            assessmentSurveyQuestionUi = assessmentSurveyQuestionUi,
            onValueChanged = { value ->
                if (validateInput(value, assessmentSurveyQuestionUi.unit ?: "")) {
                    // Rejected edits are never stored, so selectedValue stays at the last accepted
                    // answer; for example, typing "12a" on an integer question keeps "12".
                    model.updateAnswerInputStateFlow(it, assessmentSurveyQuestionUi.type ?: "", value)
                }
            },
            selectedValue = assessInputValue,
            placeholder = "0",
            keyboardType = getKeyboardType(assessmentSurveyQuestionUi.unit ?: ""),
            modifier = modifier
                .fillMaxWidth()
        )
    }
}

// Integer answers may contain digits only; every other unit type is accepted as is.
fun validateInput(value: String, unitType: String): Boolean {
    // For integers, "42" passes while "4.2" or "-1" fails, because '.' and '-' are not digits; an
    // empty string passes, since it has zero non-digits.
    return when (unitType) {
        "integer_number" -> value.count { !it.isDigit() } <= 0
        "decimal_number" -> true
        else -> true
    }
}

fun getKeyboardType(unitType: String): KeyboardType {
    // Unknown or empty units fall back to the number keyboard, the same as integer_number.
    return when (unitType) {
        "integer_number" -> KeyboardType.Number
        "decimal_number" -> KeyboardType.Decimal
        else -> KeyboardType.Number
    }
}
