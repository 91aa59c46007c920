/*
 * Renders a time-picker survey question whose answer is held in AssessmentQuestionViewModel as an
 * hour:minute string, keyed by the question code and type. The stored string is split into hour
 * and minute to set the starting time of TimePickerComponent. A picked time is formatted back with
 * formatTimeUnit and written through updateAnswerTimeStateFlow.
 */
package com.elvarix.mobileandroid.ui.healthscore.components.question.timepicker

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
fun AssessmentTimePickerQuestion(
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
    // Without a question code nothing is rendered, since there is no key to read or store the
    // answer under.
    assessmentSurveyQuestionUi.code?.let { questionIdCode ->

        val questionUiStateFlow by collectAsStateLifecycleAware(
            flow = model.getAnswerMutableStateFlow(
                code = questionIdCode,
                type = assessmentSurveyQuestionUi.type ?: ""
            )
        )

        val questionUiState = questionUiStateFlow as? StringAnswerValue

        // An answer of "07:30" splits into "07" and "30", giving hour 7 and minute 30; an empty
        // answer splits into a single empty string.
        val time = (questionUiState?.answer ?: "").split(":")
        // A part that fails to parse, such as that empty string, falls back to -1, as does a
        // missing part, so TimePickerComponent gets -1 when no valid value is stored.
        val initialHour: Int = try {
            time.getOrNull(0)?.toInt() ?: -1
        } catch (e: Exception) {
            -1
        }
        val initialMinute: Int = try {
            time.getOrNull(1)?.toInt() ?: -1
        } catch (e: Exception) {
            -1
        }
        TimePickerComponent(
            modifier = modifier,
            title = assessmentSurveyQuestionUi.title ?: "",
            hour = initialHour,
            minute = initialMinute,
            onTimePick = { hour, minute ->
                val result: String = "${formatTimeUnit(hour)}:${formatTimeUnit(minute)}"
                model.updateAnswerTimeStateFlow(
                    code = questionIdCode,
                    type = assessmentSurveyQuestionUi.type ?: "",
                    time = result
                )
            }
        )
    }
}

// Format a number to ensure it has at least 2 digits (e.g., "02:05")
fun formatTimeUnit(time: Int): String {
    // Only one zero is added, so 5 becomes "05" while 12 stays "12".
    return if (time < 10) "0$time" else time.toString()
}
