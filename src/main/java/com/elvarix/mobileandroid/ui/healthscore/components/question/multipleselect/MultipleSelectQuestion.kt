/*
 * Renders a multiple-select survey question in Jetpack Compose: a centered title with one
 * bracketed phrase shown in bold, an optional subtitle, and one bordered card per answer with an
 * animated checkbox. Checked state is not held here. An answer counts as checked when the caller's
 * list has an entry with the same value, and taps only report the requested new state through
 * onClick, so the caller must update that list. Answers that allow text input read their free text
 * from the view model as a state flow keyed by question code and answer value, and write edits
 * back under the same key.
 */
package com.elvarix.mobileandroid.ui.healthscore.components.question.multipleselect

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentText
import com.elvarix.mobileandroid.design.text.poppinsFamily
import com.elvarix.mobileandroid.ui.healthscore.components.question.AssessmentQuestionViewModel
import com.elvarix.mobileandroid.ui.healthscore.model.question.AssessmentSurveyQuestionAnswerUi
import com.elvarix.mobileandroid.ui.healthscore.model.question.AssessmentSurveyQuestionUi
import com.elvarix.mobileandroid.ui.personalization.survey.SurveyTextFieldComponent
import com.elvarix.mobileandroid.utils.buildSpannable
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware

import kotlinx.coroutines.flow.asStateFlow

/**
 * Lays out the title, subtitle and answer list. list is the caller's current selection, and
 * onClick receives the requested checked state plus the tapped answer.
 */
@Composable
fun MultipleSelectQuestion(
    assessmentSurveyQuestionUi: AssessmentSurveyQuestionUi,
    onClick: (Boolean, AssessmentSurveyQuestionAnswerUi) -> Unit,
    list: List<AssessmentSurveyQuestionAnswerUi>?,
    viewModel: AssessmentQuestionViewModel,
    modifier: Modifier = Modifier
        .fillMaxWidth()
        .padding(
            start = dimensionResource(R.dimen.health_score_margin_start),
            top = dimensionResource(R.dimen.health_score_multi_tag_title_margin_top),
            end = dimensionResource(R.dimen.health_score_margin_end),
            bottom = 0.dp,
        ),
) {
    Column(
        modifier = modifier,
    ) {
        // The group is non-greedy, so "[a] and [b]" matches only "[a]". find returns only the
        // first match, so only one bracketed phrase is emphasized and any later brackets stay as
        // typed.
        val pattern = "\\[(.*?)\\]".toRegex()
        val matchResult = pattern.find(assessmentSurveyQuestionUi.title.orEmpty())
        val annotatedString: AnnotatedString =
            AnnotatedString(assessmentSurveyQuestionUi.title.orEmpty())
        var stringAnnotated = annotatedString
        // Replace the bracketed part of the title with its inner text and emphasize it
        if (matchResult != null && matchResult.groupValues.size > 1) {
            // groupValues holds the whole match and then the single capture group, so for
            // "[exercise]" it is ["[exercise]", "exercise"]. Indices 0..1 stepped by 2 yield only
            // i = 0, which pairs the bracketed text with its inner text.
            for (i in matchResult.groupValues.indices step 2) {

                // Example: "How often do you [exercise]?" becomes "How often do you exercise?",
                // and "exercise" is passed as the phrase to emphasize. String.replace swaps every
                // occurrence of the bracketed text, not only the first.
                stringAnnotated = getAnnotatedString(
                    AnnotatedString(
                        stringAnnotated.toString().replace(
                            oldValue = matchResult.groupValues[i],
                            newValue = matchResult.groupValues[i + 1],
                            ignoreCase = false
                        )
                    ).toString(), matchResult.groupValues[i + 1]
                )
            }
        }

        // An explicit modifier is passed, so the title's default padding is not added on top of
        // this column's padding.
        TitleMultipleSelectView(
            stringAnnotated,
            Modifier.fillMaxWidth(),
        )
        if (assessmentSurveyQuestionUi.subtitle != null) {
            Spacer(modifier = Modifier.height(20.dp))
            ElvarixBodyContentText(text = assessmentSurveyQuestionUi.subtitle.orEmpty())
        }

        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            MultipleSelectQuestionsView(
                assessmentSurveyQuestionUi = assessmentSurveyQuestionUi,
                onClick = onClick,
                list = list,
                viewModel = viewModel,
            )
        }
    }
}

/**
 * Draws the title centered in 20sp semibold. Its default modifier adds side and top margins only
 * when the caller passes no modifier.
 */
@Composable
fun TitleMultipleSelectView(
    text: AnnotatedString,
    modifier: Modifier = Modifier
        .fillMaxWidth()
        .padding(
            start = dimensionResource(R.dimen.health_score_margin_start),
            top = dimensionResource(R.dimen.health_score_multi_tag_title_margin_top),
            end = dimensionResource(R.dimen.health_score_margin_end),
        ),
) {

    Text(
        text = text,
        modifier = modifier,
        style = TextStyle(
            color = colorResource(R.color.color_health_score_title),
            fontSize = 20.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = poppinsFamily,
            textAlign = TextAlign.Center,
        ),
    )
}

/**
 * Hands the full text and the phrase to buildSpannable with a bold span style. Which characters
 * end up bold depends on how that helper locates the phrase.
 */
private fun getAnnotatedString(fulltext: String, textEmphasize: String): AnnotatedString {
    return buildSpannable(fulltext, textEmphasize, SpanStyle(fontWeight = FontWeight.Bold))
}

/**
 * Emits one spaced card per answer. A null answers list shows only the leading spacer.
 */
@Composable
fun MultipleSelectQuestionsView(
    assessmentSurveyQuestionUi: AssessmentSurveyQuestionUi,
    onClick: (Boolean, AssessmentSurveyQuestionAnswerUi) -> Unit,
    list: List<AssessmentSurveyQuestionAnswerUi>?,
    viewModel: AssessmentQuestionViewModel,
) {
    Spacer(
        modifier = Modifier.height(
            dimensionResource(R.dimen.health_score_mcq_elements_margin_top)
        ),
    )
    Column {

        assessmentSurveyQuestionUi.answers?.forEach { item ->
            val enableTextInput = item.enableTextInput == true

            // Only answers with enableTextInput true subscribe to the view model text, and a null
            // flag counts as false. The others get an empty string, which the card never shows
            // because its text field needs the same flag.
            val textInputValue: String = if (enableTextInput) {
                val textFlow =
                    viewModel.getTextForMultipleSelectedValue(
                        code = assessmentSurveyQuestionUi.code.orEmpty(),
                        value = item.value
                    ).asStateFlow()

                // This answer recomposes when the stored text changes, so typed input returns to
                // the field through the view model rather than through local state.
                val text by textFlow.collectAsStateLifecycleAware()
                text
            } else {
                ""
            }

            Spacer(
                modifier = Modifier.height(
                    dimensionResource(R.dimen.health_score_mcq_element_margin_top),
                ),
            )

            MultipleSelectAnswerContainer(
                answer = item,
                list = list,
                onClick = onClick,
                textExplain = textInputValue,
                updateTextExplain = { answer, text ->
                    viewModel.updateTextForMultipleSelectedValue(
                        code = assessmentSurveyQuestionUi.code.orEmpty(),
                        value = answer.value,
                        text = text
                    )
                },
            )
        }
    }
}

/**
 * One answer card. The whole card and the checkbox inside it both report the negated current
 * state, so a tap on either asks the caller to flip the same answer.
 */
@Composable
fun MultipleSelectAnswerContainer(
    answer: AssessmentSurveyQuestionAnswerUi,
    list: List<AssessmentSurveyQuestionAnswerUi>?,
    onClick: (Boolean, AssessmentSurveyQuestionAnswerUi) -> Unit,
    textExplain: String,
    updateTextExplain: (AssessmentSurveyQuestionAnswerUi, String) -> Unit,
) {
    // Matching is by value only. If list holds an entry with value "A", the answer with value "A"
    // shows as checked even if its other fields differ. A null list leaves every answer unchecked.
    val isChecked = list?.find { it.value == answer.value } != null

    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .border(
                width = 1.dp,
                color = colorResource(R.color.color_health_score_mcq_border_unchecked),
                shape = RoundedCornerShape(12.dp),
            )
            .clickable(
                onClick = remember(onClick, isChecked, answer) {
                    { onClick(!isChecked, answer) }
                },
            )
            .animateContentSize(),
        color = Color.Transparent,
    ) {
        // animateContentSize on both the surface and the column lets the card grow and shrink
        // smoothly when the text field appears or disappears.
        Column(
            modifier = Modifier
                .animateContentSize()
                .padding(
                    start = 16.dp,
                    top = 24.dp,
                    end = 16.dp,
                    bottom = 24.dp,
                ),
            verticalArrangement = Arrangement.Center,
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                MultipleSelectAnswerCheckBox(
                    isChecked,
                ) {
                    onClick(it, answer)
                }
                MultipleSelectAnswerText(
                    answer.title,
                    Modifier.padding(
                        start = 15.dp,
                        top = 2.dp,
                    ),
                )
            }

            // The text field appears only while the answer is checked and has text input enabled.
            // Unchecking hides the field but does not clear the text stored in the view model.
            val isShow = isChecked && answer.enableTextInput == true
            if (isShow) {
                SurveyTextFieldComponent(
                    textExplain,
                    answer.textInputPlaceHolder.orEmpty(),
                    {
                        updateTextExplain(answer, it)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 30.dp,
                            top = dimensionResource(com.galralin.patient.R.dimen.margin_2),
                            end = dimensionResource(com.galralin.patient.R.dimen.margin_2p5),
                        ),
                    editable = true,
                )
            }
        }
    }
}

@Composable
private fun MultipleSelectAnswerCheckBox(
    isChecked: Boolean,
    answerCheckChanged: (Boolean) -> Unit,
) {

    // When checked, the fill uses the accent colour with a white mark. When unchecked, it is
    // transparent with a grey border.
    PrimaryCheckbox(
        checked = isChecked,
        checkedColor = colorResource(com.galralin.patient.R.color.accent_color),
        uncheckedColor = Color.Transparent,
        checkmarkColor = colorResource(com.galralin.patient.R.color.primary_white),
        borderUnCheckedColor = colorResource(com.galralin.patient.R.color.sys_grey_2),
        onCheckedChange = answerCheckChanged,
    )
}

/**
 * Stateless checkbox: it draws the checked value it is given and asks onCheckedChange for the
 * opposite value, leaving the caller to store it.
 */
@Composable
fun PrimaryCheckbox(
    checked: Boolean,
    modifier: Modifier = Modifier,
    size: Dp = 18.dp,
    checkedColor: Color = Color.DarkGray,
    uncheckedColor: Color = Color.White,
    checkmarkColor: Color = Color.White,
    borderUnCheckedColor: Color = Color.White,
    onCheckedChange: (Boolean) -> Unit,
) {
    // Fill and border colours animate on each change. When checked, both use checkedColor, so the
    // border blends into the fill.
    val checkboxColor by animateColorAsState(if (checked) checkedColor else uncheckedColor)
    val borderColor by animateColorAsState(if (checked) checkedColor else borderUnCheckedColor)
    val density = LocalDensity.current

    Row(
        modifier = modifier
            .toggleable(
                value = checked,
                role = Role.Checkbox,
                onValueChange = remember(onCheckedChange, checked) {
                    { _: Boolean -> onCheckedChange(!checked) }
                },
            ),
        verticalAlignment = Alignment.Top,
    ) {
        Card(
            shape = RoundedCornerShape(4.dp),
            backgroundColor = Color.Transparent,
            border = BorderStroke(1.5.dp, borderColor),
            elevation = 0.dp,
        ) {
            Box(
                modifier = Modifier
                    .size(size)
                    .background(checkboxColor),
                contentAlignment = Alignment.Center,
            ) {
                // The checkmark enters from -size in pixels. With 18.dp at density 2.0 that is -36
                // px, so it starts one box width to the left and slides in while expanding from
                // the start edge, both over 100 ms. On exit it only fades.
                androidx.compose.animation.AnimatedVisibility(
                    visible = checked,
                    enter = slideInHorizontally(
                        animationSpec = tween(100),
                        initialOffsetX = remember(density, size) {
                            { _: Int -> with(density) { -size.toPx().toInt() } }
                        },
                    ).plus(
                        expandHorizontally(
                            animationSpec = tween(100),
                            expandFrom = Alignment.Start,
                        ),
                    ),
                    exit = fadeOut(),
                ) {
                    Icon(
                        imageVector = Icons.Default.Check,
                        contentDescription = null,
                        tint = checkmarkColor,
                        modifier = Modifier.fillMaxSize(),
                    )
                }
            }
        }
    }
}

/**
 * Answer label in 14sp medium, aligned to the start. A modifier from the caller replaces the
 * default fillMaxWidth.
 */
@Composable
private fun MultipleSelectAnswerText(
    title: String,
    modifier: Modifier = Modifier
        .fillMaxWidth()
) {
    Column(
        modifier = modifier
    ) {
        Text(
            text = title,
            color = colorResource(R.color.color_health_score_title),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = poppinsFamily,
            textAlign = TextAlign.Start,
        )
    }
}
