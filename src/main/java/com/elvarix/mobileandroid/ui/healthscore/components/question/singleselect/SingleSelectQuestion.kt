/*
 * Renders one single-select survey question: a title, an optional subtitle, then one bordered,
 * tappable row per answer. Selection is not stored here. The caller passes `selectedValue`, and
 * each row compares its own `answer.value` with it to pick its border colour, icon and tint. A tap
 * on a row or on its icon reports that answer's value through `onClick`, and the caller must
 * supply the new `selectedValue` for the highlight to move.
 */
package com.elvarix.mobileandroid.ui.healthscore.components.question.singleselect

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconToggleButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentText
import com.elvarix.mobileandroid.design.text.poppinsFamily
import com.elvarix.mobileandroid.ui.healthscore.model.question.AssessmentSurveyQuestionAnswerUi
import com.elvarix.mobileandroid.ui.healthscore.model.question.AssessmentSurveyQuestionUi
import com.elvarix.mobileandroid.ui.healthscore.sharedviews.TextDescriptionTitle

/**
 * Preview with three answers, one with a subtitle; no answer value matches `selectedValue`, so all
 * three rows draw unchecked.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun SingleSelectAnswerContainerPreview() {
    SingleSelectQuestion(
        assessmentSurveyQuestionUi = AssessmentSurveyQuestionUi(
            title = "Title",
            answers = listOf(
                AssessmentSurveyQuestionAnswerUi(
                    title = "Answer a",
                    value = "a",
                ),
                AssessmentSurveyQuestionAnswerUi(
                    title = "Answer b",
                    value = "b",
                ),
                AssessmentSurveyQuestionAnswerUi(
                    title = "Answer c",
                    subTitle = "Here is sub-title C",
                    value = "c",
                )
            )
        ),
        onClick = {},
        selectedValue = ""
    )
}

/**
 * Stateless entry point: the shown selection changes only when the caller recomposes with a
 * different `selectedValue`. A null title is drawn as empty text rather than being skipped.
 */
@Composable
fun SingleSelectQuestion(
    assessmentSurveyQuestionUi: AssessmentSurveyQuestionUi,
    onClick: (String) -> Unit,
    selectedValue: String,
    modifier: Modifier = Modifier
        .fillMaxWidth()
        .padding(
            start = dimensionResource(id = R.dimen.health_score_margin_start),
            end = dimensionResource(id = R.dimen.health_score_margin_end),
            top = dimensionResource(id = R.dimen.health_score_multi_tag_title_margin_top)
        )
) {
    Column(modifier = modifier) {
        TextDescriptionTitle(
            text = assessmentSurveyQuestionUi.title ?: "", modifier = Modifier.fillMaxWidth()
        )
        // The spacer sits inside `run`, so a null subtitle leaves no 20dp gap below the title.
        assessmentSurveyQuestionUi.subtitle?.run {
            Spacer(modifier = Modifier.height(20.dp))
            ElvarixBodyContentText(
                text = this
            )
        }
        Column(modifier = Modifier.fillMaxWidth()) {
            // The lambda forwards the chosen answer value unchanged to the caller's handler.
            Questions(list = assessmentSurveyQuestionUi.answers, onClick = {
                onClick(it)
            }, selectedValue = selectedValue)
        }
    }
}

/**
 * Lays out the answer rows. A null list renders no rows, but the leading spacer is still drawn.
 */
@Composable
fun Questions(
    list: List<AssessmentSurveyQuestionAnswerUi>?,
    onClick: (String) -> Unit,
    selectedValue: String
) {
    Spacer(
        modifier = Modifier.height(
            dimensionResource(id = R.dimen.health_score_mcq_elements_margin_top)
        )
    )
    Column(
        modifier = Modifier
    ) {
        list?.forEach {
            // A spacer comes before every answer, so the first row is offset by both the group
            // margin and this per-element margin.
            Spacer(
                modifier = Modifier.height(
                    dimensionResource(id = R.dimen.health_score_mcq_element_margin_top)
                )
            )
            SingleSelectAnswerContainer(
                it,
                onClick = onClick,
                selectedValue = selectedValue
            )
        }
    }
}

@Composable
fun SingleSelectAnswerContainer(
    answer: AssessmentSurveyQuestionAnswerUi,
    selectedValue: String,
    onClick: (String) -> Unit,
) {
    // The same shape is used for clipping and for the border, so the outline follows the clipped
    // corners.
    val rounded = RoundedCornerShape(size = 12.dp)
    // A row counts as checked when its value equals `selectedValue`. For example, with
    // `selectedValue` "b" only the "b" row gets the checked border. Answers that share a value
    // would all highlight together.
    val modifierCheckBoxComponent =
        Modifier.fillMaxWidth().clip(rounded).border(
            width = 1.dp,
            color = colorResource(
                id = if (answer.value == selectedValue) R.color.color_health_score_mcq_border_checked
                else R.color.color_health_score_mcq_border_unchecked
            ),
            shape = rounded
        )
    // `clickable` comes after `clip`, so the touch ripple stays inside the rounded shape, and the
    // whole row reports `answer.value`.
    Surface(modifier = modifierCheckBoxComponent.clickable { onClick(answer.value) }) {
        Row(modifier = Modifier.padding(vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            // The Boolean from the toggle is ignored. Tapping an already checked answer calls
            // `onClick` again with the same value instead of clearing the selection.
            SingleSelectAnswerRadioButton(
                checked = answer.value == selectedValue,
                onCheckedChange = { onClick(answer.value) })
            SingleSelectAnswerText(title = answer.title, subTitle = answer.subTitle)
        }
    }
}

/**
 * The checked flag chooses both the drawable and its tint, so the two always change together.
 */
@Composable
private fun SingleSelectAnswerRadioButton(checked: Boolean, onCheckedChange: (Boolean) -> Unit) {

    IconToggleButton(
        checked = checked, onCheckedChange = onCheckedChange,
    ) {
        val icon = painterResource(
            id = if (checked) R.drawable.ic_awesome_check_circle else R.drawable.ic_circle_radio_button
        )
        val iconColor = if (checked) {
            colorResource(id = R.color.color_health_score_mcq_checkbox_checked)
        } else {
            colorResource(id = R.color.color_health_score_mcq_checkbox_unchecked)
        }
        Icon(
            painter = icon, contentDescription = "Radio button icon", tint = iconColor
        )
    }
}

/**
 * Draws the answer title, and the subtitle below it only when one is given.
 */
@Composable
private fun SingleSelectAnswerText(
    title: String,
    subTitle: String?,
    modifier: Modifier = Modifier.fillMaxWidth()
) {
    Column(modifier = modifier) {
        Text(
            text = title,
            color = colorResource(id = R.color.color_health_score_title),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = poppinsFamily,
            textAlign = TextAlign.Start
        )
        // The subtitle colour comes from the `com.galralin.patient.R` class rather than the app's
        // own `R`.
        if (subTitle != null) Text(
            text = subTitle,
            color = colorResource(id = com.galralin.patient.R.color.sys_grey_5),
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = poppinsFamily,
            textAlign = TextAlign.Start
        )
    }
}
