/*
 * Draws one health plan questionnaire question with Jetpack Compose.
 * HealthPlanQuestionnaireComponent shows a numbered title through LabelWithNumberBubble and then
 * picks a body by the question's type. Body-measure questions become up to three AnswerHeightBw
 * inputs, and single or multiple choice questions become one AnswerSurveyComponent card per
 * option. None of these composables remember anything: every value shown comes from the
 * QuestionnaireQuestion passed in, and every tap or keystroke only leaves through callbacks keyed
 * by option code. The caller must apply those events to its question data and recompose before a
 * selection or typed value appears.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.questionnaire.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.Icon
import androidx.compose.material.IconToggleButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.BasicTextFieldWithoutBorder
import com.elvarix.mobileandroid.design.text.ElvarixStandardText
import com.elvarix.mobileandroid.design.text.ElvarixTextField
import com.elvarix.mobileandroid.design.utils.rippleClickable
import com.elvarix.mobileandroid.domain.healthplanv2.questionnaire.entity.QuestionType
import com.elvarix.mobileandroid.domain.healthplanv2.questionnaire.entity.QuestionnaireQuestion

/**
 * Renders the label and then a type-specific body. Question types other than CURRENT_BODY,
 * SINGLE_CHOICE and MULTIPLE_CHOICE show only the label. Answer callbacks pass the option's code,
 * and text callbacks also pass the new text; they do not change the question themselves.
 */
@Composable
fun HealthPlanQuestionnaireComponent(
    modifier: Modifier = Modifier,
    questionNumber: Int = 0,
    question: QuestionnaireQuestion,
    onPressAnswer: (String) -> Unit = {},
    updateBodyWeightHeight: (String, String) -> Unit = { _, _ -> },
    onTextFieldValueChange: (String, String) -> Unit = { _, _ -> },
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {


        // The number is shown as given, so the default questionNumber of 0 puts "0" in the bubble.
        LabelWithNumberBubble(
            numberText = "$questionNumber",
            labelText = question.title
        )

        when(question.type) {
            // Options are read by position, not by code: index 0 is treated as height in cm, index
            // 1 as current weight in kg and index 2 as target weight in kg. If the list is
            // shorter, the missing inputs are skipped, but the headings and spacers are still
            // drawn.
            QuestionType.CURRENT_BODY -> {
                val currentHeight = question.options.firstOrNull()
                val currentWeight = question.options.getOrNull(1)
                val targetWeight = question.options.getOrNull(2)
                ElvarixStandardText(
                    text = stringResource(id = R.string.healthplan_questionnaire_current_body),
                    modifier = Modifier.padding(
                        top = 16.dp,
                        bottom = 12.dp
                    ),
                    fontSize = 12.sp,

                )

                // Inside the callback, "it" is still the captured option, so each edit reports
                // that option's code with the filtered text, for example (height option code,
                // "170").
                currentHeight?.let {
                    AnswerHeightBw(
                        placeholder = it.placeholder,
                        value = it.answer,
                        unitString = "cm",
                        onTextFieldValueChange = { value ->
                            updateBodyWeightHeight(it.code, value)
                        }
                    )
                }

                Spacer(
                    modifier = Modifier.height(12.dp)
                )

                currentWeight?.let {
                    AnswerHeightBw(
                        placeholder = it.placeholder,
                        value = it.answer,
                        unitString = "kg",
                        onTextFieldValueChange = { value ->
                            updateBodyWeightHeight(it.code, value)
                        }
                    )
                }

                Spacer(
                    modifier = Modifier.height(16.dp)
                )

                // The target weight heading is drawn even when there is no third option to go
                // under it.
                ElvarixStandardText(
                    text = stringResource(id = R.string.healthplan_questionnaire_target_weight),
                    modifier = Modifier.padding(
                        top = 16.dp,
                        bottom = 12.dp
                    ),
                    fontSize = 12.sp
                )
                targetWeight?.let {
                    AnswerHeightBw(
                        placeholder = it.placeholder,
                        value = it.answer,
                        unitString = "kg",
                        onTextFieldValueChange = { value ->
                            updateBodyWeightHeight(it.code, value)
                        }
                    )
                }

                Spacer(
                    modifier = Modifier.height(16.dp)
                )
            }

            // Both choice types share one layout. The only difference is the indicator:
            // MULTIPLE_CHOICE gets a checkbox, and SINGLE_CHOICE gets a radio dot. Whether an
            // earlier choice is cleared on a new tap depends entirely on how the caller handles
            // onPressAnswer.
            QuestionType.SINGLE_CHOICE,
            QuestionType.MULTIPLE_CHOICE -> {
                // Once any selected option is mutually exclusive, every unselected option is
                // disabled and the selected ones stay enabled so they can be tapped again. For
                // example, with "None" (exclusive), A and B, selecting "None" disables A and B.
                // With A selected and "None" not selected, the flag is false, so "None" is still
                // pressable.
                val containExclusiveTrue = question.options.any { it.isSelected && it.isMutuallyExclusive }
                question.options.forEach { option ->
                    AnswerSurveyComponent(
                        modifier = Modifier.padding(
                            top = 8.dp,
                            bottom = 4.dp
                        ),
                        isSelected = option.isSelected,
                        isDisabled = if (option.isSelected) false else containExclusiveTrue,
                        useCheckBox = question.type == QuestionType.MULTIPLE_CHOICE,
                        titleText = option.title,
                        subtitleText = option.subtitle,
                        hasTextField = option.isNeedInput,
                        identifier = option.code,
                        placeHolderTextField = option.placeholder,
                        textFieldValue = option.answer,
                        onTextFieldValueChange = { onTextFieldValueChange(option.code, it) },
                        onPressCard = {
                            onPressAnswer(option.code)
                        }
                    )
                }
            }
            else -> {}
        }
    }

}

/**
 * The bubble is a 24dp box with 12dp corners, half its side, so it is drawn as a circle. It holds
 * the number in white, and the bold 18sp label sits 12dp to its right, aligned to the top of the
 * row.
 */
@Composable
fun LabelWithNumberBubble(
    modifier: Modifier = Modifier,
    numberText: String = "1",
    labelText: String = "",
) {

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        Box(
            modifier = Modifier
                .size(24.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(colorResource(id = com.galralin.patient.R.color.primary_blue)),
            contentAlignment = Alignment.Center
        ) {
            ElvarixStandardText(
                text = numberText,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                color = Color.White
            )
        }

        ElvarixStandardText(
            modifier = Modifier.padding(start = 12.dp),
            text = labelText,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            color = Color.Black
        )
    }
}

/**
 * A numeric input with a unit label after it, used for height and weight. It forwards only
 * filtered text and shows whatever value it is given back.
 */
@Composable
fun AnswerHeightBw(
    modifier: Modifier = Modifier,
    placeholder: String = "",
    unitString: String = "",
    onTextFieldValueChange: (String) -> Unit = {},
    value: String = "",
) {
    // Read during composition so the keyboard's Done action can clear focus.
    val focusManager = LocalFocusManager.current
    // RoundedCornerShape(25) rounds the corners by 25 percent of the box's smaller side, not by
    // 25dp.
    Box(
        modifier = modifier
            .border(
                width = 1.dp,
                color = Color.LightGray,
                shape = RoundedCornerShape(25)
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // The same modifier received by the function is applied here as well as to the outer Box.
        Row(
            modifier = modifier
                .padding(16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ){

            // Input is filtered before it reaches the caller: anything but digits, the decimal
            // point and spaces is removed. For example, "170cm" becomes "170" and "72.5" stays
            // "72.5". The field shows whatever value the caller stores back.
            BasicTextFieldWithoutBorder(
                hintString = placeholder,
                value = value,
                1,
                keyboardActions = KeyboardActions(
                    onDone = { focusManager.clearFocus() }
                ),
                onValueChange = { text -> onTextFieldValueChange(text.replace(Regex("[^0-9. ]"), "")) }
            )
            // 8dp gap, then the unit text as given, for example "cm" or "kg".
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = unitString,
                color = Color.Black,
                fontSize = 12.sp
            )
        }

    }
}

/**
 * One answer card. The background reflects isSelected, while isDisabled removes the card's click
 * handling, disables the toggle and greys the text. Both the card and the indicator route presses
 * to onPressCard, and only when identifier is not null.
 */
@Composable
fun AnswerSurveyComponent(
    modifier: Modifier = Modifier,
    isSelected: Boolean = false,
    isDisabled: Boolean = false,
    useCheckBox: Boolean = false,
    titleText: String? = null,
    subtitleText: String? = null,
    hasTextField: Boolean = false,
    identifier: String? = null,
    placeHolderTextField: String = "",
    textFieldValue: String = "",
    onTextFieldValueChange: (String) -> Unit = { },
    onPressCard: () -> Unit = { },
) {

    // The selected or unselected background is picked from isSelected alone, so a disabled card
    // that is unselected shares the normal grey.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(
                color = if (isSelected) {
                    colorResource(id = com.galralin.patient.R.color.bg_light_orange)
                } else {
                    colorResource(id = com.galralin.patient.R.color.sys_grey_1)
                }
            )
            .then(
                if (!isDisabled) {
                    // When the card is disabled, the plain Modifier below adds nothing, so the
                    // card has no ripple or click at all.
                    Modifier.rippleClickable {
                        if (identifier != null) {
                            onPressCard()
                        }
                    }
                } else {
                    Modifier
                }
            )
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // onCheckedChange ignores the new checked value and only reports a press. For
                // example, tapping an already selected radio still calls onPressCard, and the
                // caller decides the resulting state.
                IconToggleButton(
                    modifier = Modifier
                        .width(16.dp)
                        .height(16.dp),
                    checked = isSelected,
                    onCheckedChange = {
                        if (identifier != null && !isDisabled) {
                            onPressCard()
                        }
                    },
                    enabled = !isDisabled
                ) {
                    // Three indicator looks: a selected checkbox is a filled accent square with a
                    // white check; a selected radio is an accent ring around a 7dp dot; an
                    // unselected option is a grey outline that is square (RoundedCornerShape(0))
                    // for a checkbox and round for a radio.
                    if (isSelected) {
                        if (useCheckBox) {
                            Box(
                                modifier = Modifier
                                    .size(16.dp)
                                    .padding(1.5.dp)
                                    .background(color = colorResource(id = com.galralin.patient.R.color.accent_color)),
                                contentAlignment = Alignment.TopStart
                            ) {

                                Icon(
                                    imageVector = Icons.Default.Check,
                                    contentDescription = null,
                                    tint = Color.White
                                )
                            }
                        } else {
                            Box(
                                modifier = Modifier
                                    .size(16.dp)
                                    .padding(1.dp)
                                    .border(
                                        width = 1.dp,
                                        color = colorResource(id = com.galralin.patient.R.color.accent_color),
                                        shape = CircleShape
                                    ),
                                contentAlignment = Alignment.Center
                            ) {
                                Box(
                                    modifier = Modifier
                                        .size(7.dp)
                                        .clip(CircleShape)
                                        .background(color = colorResource(id = com.galralin.patient.R.color.accent_color))
                                )

                            }
                        }
                    } else {
                        Box(
                            modifier = Modifier
                                .size(16.dp)
                                .padding(1.5.dp)
                                .border(
                                    width = 1.5.dp,
                                    color = colorResource(id = com.galralin.patient.R.color.sys_grey_2),
                                    shape = if (useCheckBox) RoundedCornerShape(0) else CircleShape
                                )
                        )
                    }
                }

                Column(
                    modifier = Modifier.padding(start = 10.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    // Both title and subtitle use this colour, so a disabled option's texts turn
                    // grey together.
                    val textColor = if (isDisabled) colorResource(id = com.galralin.patient.R.color.sys_grey_4) else colorResource(id = com.galralin.patient.R.color.normal_text)
                    // Only null hides the title, so an empty title still adds an empty text row.
                    // The subtitle below is hidden when it is either null or empty.
                    if (titleText != null) {
                        ElvarixStandardText(
                            text = titleText,
                            fontSize = 12.sp,
                            color = textColor
                        )
                    }

                    if (!subtitleText.isNullOrEmpty()) {
                        ElvarixStandardText(
                            text = subtitleText,
                            fontSize = 10.sp,
                            color = textColor
                        )
                    }

                }
            }


            // The free-text field is shown whenever the option needs input, but it can only be
            // typed in while the option is selected and not disabled. The background follows the
            // same rule: white when the field is editable and grey otherwise. Unlike
            // AnswerHeightBw, typed text is passed on without filtering.
            if (hasTextField) {
                val textFieldBGColor = if (!isDisabled && isSelected) {
                    colorResource(id = com.galralin.patient.R.color.primary_white)
                } else {
                    colorResource(id = com.galralin.patient.R.color.sys_grey_2)
                }
                ElvarixTextField(
                    modifier = Modifier.padding(
                        start = 26.dp,
                        top = 10.dp
                    ),
                    value = textFieldValue,
                    containerColor = textFieldBGColor,
                    onTextFieldValueChange = onTextFieldValueChange,
                    placeHolder = placeHolderTextField,
                    height = 34.dp,
                    maxLines = 1,
                    enabled = !isDisabled && isSelected,
                    fontSize = 12.sp,
                    contentPadding = PaddingValues(
                        horizontal = 8.dp
                    ),
                    cursorColor = colorResource(id = com.galralin.patient.R.color.sys_grey_2)
                )
            }
        }
    }
}
