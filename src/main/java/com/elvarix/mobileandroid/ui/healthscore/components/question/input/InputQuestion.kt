/*
 * Renders one survey question that takes typed input: a title, a large centred text field with a
 * grey underline sized to the field, and a unit caption below it. The field holds no text of its
 * own. It shows selectedValue and passes each edit to onValueChanged, so the caller must store the
 * text and pass the new value back or typing has no visible effect. While the value is empty, the
 * placeholder appears in the same 40sp bold style, and keyboardType chooses the soft keyboard.
 */
package com.elvarix.mobileandroid.ui.healthscore.components.question.input

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.poppinsFamily
import com.elvarix.mobileandroid.ui.healthscore.model.question.AssessmentSurveyQuestionUi
import com.elvarix.mobileandroid.ui.healthscore.sharedviews.TextDescriptionTitle
import com.galralin.patient.R as PatientR

/**
 * The opt-in is needed for TextFieldDefaults.OutlinedTextFieldDecorationBox. The default modifier
 * applies the screen margins from dimension resources, and a caller-supplied modifier replaces
 * them completely rather than adding to them.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun InputQuestion(
    assessmentSurveyQuestionUi: AssessmentSurveyQuestionUi,
    onValueChanged: (String) -> Unit,
    selectedValue: String,
    placeholder: String,
    keyboardType: KeyboardType,
    modifier: Modifier = Modifier
        .fillMaxWidth()
        .padding(
            start = dimensionResource(id = R.dimen.health_score_margin_start),
            top = dimensionResource(id = R.dimen.health_score_multi_tag_title_margin_top),
            end = dimensionResource(id = R.dimen.health_score_margin_end)
        )
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // A null title becomes an empty string, so the title composable is still placed in the
        // column rather than skipped.
        TextDescriptionTitle(
            modifier = Modifier
                .fillMaxWidth(),
            text = assessmentSurveyQuestionUi.title ?: ""
        )

        ConstraintLayout(
            modifier = Modifier
                .padding(
                    top = 24.dp
                )
        ) {

            // The divider is laid out against the row reference, which is why both go inside a
            // ConstraintLayout instead of the outer Column.
            val (row, divider) = createRefs()
            // One remembered source is shared by the text field and its decoration box, so the box
            // sees the field's focus and press state. A new instance on each recomposition would
            // drop that state.
            val interactionSource = remember { MutableInteractionSource() }
            // The 140dp minimum keeps the row, and so the underline, visible while the field is
            // empty. Linking start and end to the parent centres the row horizontally.
            val constraintModifier = Modifier
                .wrapContentSize()
                .defaultMinSize(minWidth = 140.dp)
                .padding(start = 6.dp, end = 6.dp)
                .constrainAs(row) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                }

            Row(
                modifier = constraintModifier,
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // IntrinsicSize.Min makes the field only as wide as its current text, so the field
                // grows with each character. The surrounding row never becomes narrower than its
                // 140dp minimum.
                BasicTextField(
                    value = selectedValue,
                    onValueChange = onValueChanged,
                    modifier = Modifier
                        .width(IntrinsicSize.Min)
                        .wrapContentSize()
                        .alignByBaseline(),
                    singleLine = true,
                    enabled = true,
                    textStyle = TextStyle(
                        color = colorResource(id = R.color.color_header_biometric_registration),
                        fontSize = 40.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = poppinsFamily,
                    ),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = keyboardType
                    ),
                    interactionSource = interactionSource
                ) {

                    // Zero content padding and transparent indicator colours remove the box's own
                    // underline and insets, so the Divider below is the only underline drawn. The
                    // box shows the placeholder when selectedValue is empty, and label and icons
                    // are turned off.
                    TextFieldDefaults.OutlinedTextFieldDecorationBox(
                        value = selectedValue,
                        innerTextField = it,
                        singleLine = true,
                        enabled = true,
                        visualTransformation = VisualTransformation.None,
                        colors = TextFieldDefaults.textFieldColors(
                            textColor = colorResource(id = R.color.color_header_biometric_registration),
                            disabledTextColor = colorResource(id = R.color.color_header_biometric_registration),
                            focusedIndicatorColor = Color.Transparent,
                            unfocusedIndicatorColor = Color.Transparent,
                            disabledIndicatorColor = Color.Transparent,
                            cursorColor = colorResource(id = R.color.color_header_biometric_registration)
                        ),
                        contentPadding = PaddingValues(0.dp),
                        interactionSource = interactionSource,
                        label = null,
                        trailingIcon = null,
                        leadingIcon = null,
                        placeholder = {
                            Text(
                                text = placeholder,
                                style = TextStyle(
                                    color = colorResource(id = PatientR.color.sys_grey_3),
                                    fontSize = 40.sp,
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = poppinsFamily
                                )
                            )
                        }
                    )
                }
            }

            // Dimension.fillToConstraints stretches the divider between the row's start and end.
            // The divider therefore matches the row's measured width, including its 6dp side
            // padding, and widens as the text grows. It stays 1dp tall directly under the row.
            Divider(
                color = colorResource(id = PatientR.color.sys_grey_3),
                modifier = Modifier
                    .height(height = 1.dp)
                    .constrainAs(divider) {
                        top.linkTo(row.bottom)
                        start.linkTo(row.start)
                        end.linkTo(row.end)
                        width = Dimension.fillToConstraints
                    }
            )
        }

        // Shows the unit caption beneath the field, and a null unitText renders as an empty
        // string.
        Text(
            modifier = Modifier
                .wrapContentSize()
                .padding(top = 12.dp),
            text = assessmentSurveyQuestionUi.unitText ?: "",
            fontWeight = FontWeight.Normal,
            fontSize = 14.sp,
            color = colorResource(id = PatientR.color.primary_black),
            fontFamily = poppinsFamily,
            textAlign = TextAlign.Center
        )
    }
}
