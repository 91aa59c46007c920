/*
 * Builds Compose input widgets for a BMI survey: a large numeric text field with a unit label
 * beside it and a grey line beneath. BMIInputView keeps no text state of its own. It shows the
 * value it is given and passes each edit to onValueChange, so the caller must store the new string
 * and pass it back, or typing has no visible effect. InputOneFieldUnitView wraps it for a single
 * value, with a larger minimum width and a wider gap before the unit. InputHeightFtInUnitView
 * places two instances side by side for feet and inches, each with its own value and callback.
 */
package com.elvarix.mobileandroid.ui.personalization.survey.bmi

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.poppinsFamily
import com.galralin.patient.R as PatientR

/**
 * Draws one field: the text field and the unit label share a baseline in a centred row, and a 1 dp
 * divider is stretched to the row's exact width beneath it. minWidth defaults to Dp.Unspecified,
 * which leaves defaultMinSize with no minimum.
 */
@Composable
fun BMIInputView(
    modifier: Modifier,
    value: String,
    placeHolder: String,
    unitName: String,
    marginUnitStart: Dp,
    minWidth: Dp = Dp.Unspecified,
    onValueChange: (String) -> Unit
){
    ConstraintLayout(modifier = modifier) {
        // The divider's constraints refer to rowEdt, so both references must be created here in
        // the same ConstraintLayout scope.
        val (rowEdt, divider) = createRefs()
        // Remembered so the same instance survives recomposition. It is given to both
        // BasicTextField and the decoration box, so the focus state the decoration reacts to is
        // the real field's state.
        val interactionSource = remember { MutableInteractionSource() }
        Row(
            modifier = Modifier
                .wrapContentSize()
                .defaultMinSize(minWidth = minWidth)
                .padding(start = 6.dp, end = 6.dp)
                .constrainAs(rowEdt) {
                    // Linking both start and end to the parent centres the row horizontally within
                    // whatever width the caller's modifier gives the layout.
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {

            // IntrinsicSize.Min makes the field only as wide as its content, so the number sits
            // close to the unit. KeyboardType.Number only picks the soft keyboard layout and does
            // not filter the text, so onValueChange receives whatever string the field produces.
            // The decoration box shows the grey placeholder while value is empty. Zero
            // contentPadding keeps the text flush with the divider, and transparent indicator
            // colours hide the decoration's own underline, so the Divider below draws the only
            // line.
            BasicTextField(
                modifier = Modifier
                    .width(IntrinsicSize.Min)
                    .wrapContentSize()
                    .alignByBaseline(),
                enabled = true,
                readOnly = false,
                textStyle = TextStyle(
                    color = colorResource(R.color.color_header_biometric_registration),
                    fontSize = 40.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = poppinsFamily,
                ),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                ),
                value = value,
                onValueChange = { onValueChange(it) },
                singleLine = true,
                interactionSource = interactionSource,
                decorationBox = { innerTextField ->
                    TextFieldDefaults.OutlinedTextFieldDecorationBox(
                        value = value,
                        visualTransformation = VisualTransformation.None,
                        innerTextField = innerTextField,
                        singleLine = true,
                        enabled = true,
                        isError = false,
                        interactionSource = interactionSource,
                        placeholder = {
                            Text(
                                text = placeHolder,
                                style = TextStyle(
                                    color = colorResource(PatientR.color.sys_grey_3),
                                    fontSize = 40.sp,
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = poppinsFamily,
                                ),
                            )
                        },
                        contentPadding = PaddingValues(0.dp),
                        colors = TextFieldDefaults.textFieldColors(
                            textColor = colorResource(R.color.color_header_biometric_registration),
                            disabledTextColor = colorResource(R.color.color_header_biometric_registration),
                            cursorColor = colorResource(R.color.color_header_biometric_registration),
                            // Underline Text Field
                            unfocusedIndicatorColor = Color.Transparent,
                            focusedIndicatorColor = Color.Transparent ,
                            disabledIndicatorColor = Color.Transparent,
                        )
                    )
                }
            )

            // alignByBaseline on both children lines up the 14 sp unit's baseline with the 40 sp
            // number's, so the small label sits on the number's bottom line instead of at the
            // row's top.
            Text(
                modifier = Modifier
                    .wrapContentSize()
                    .padding(start = marginUnitStart)
                    .alignByBaseline(),
                text = unitName,
                color = colorResource(PatientR.color.primary_black),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = poppinsFamily,
                textAlign = TextAlign.Center,
            )
        }
        // fillToConstraints with start and end linked to rowEdt makes the divider exactly as wide
        // as the row, including its 6 dp side padding. For example, with minWidth 150 dp the line
        // is at least 150 dp wide even when the field is empty.
        Divider(
            modifier =
            Modifier
                .height(1.dp)
                .constrainAs(divider) {
                    top.linkTo(rowEdt.bottom)
                    start.linkTo(rowEdt.start)
                    end.linkTo(rowEdt.end)
                    width = Dimension.fillToConstraints
                },
            color = colorResource(PatientR.color.sys_grey_3),
            startIndent = 0.dp
        )
    }

}

/**
 * Single-value variant with a fixed 40 dp gap before the unit and a 150 dp minimum width. The
 * default modifier fills the width and adds a top margin taken from resources.
 */
@Composable
fun InputOneFieldUnitView(
    modifier: Modifier = Modifier
        .fillMaxWidth()
        .padding(top = dimensionResource(PatientR.dimen.margin_5)),
    value: String,
    placeHolder: String,
    unitName: String,
    onValueChange: (String) -> Unit
){
    BMIInputView(
        modifier = modifier,
        value = value,
        placeHolder = placeHolder,
        unitName = unitName,
        marginUnitStart = 40.dp,
        minWidth = 150.dp,
        onValueChange = onValueChange
    )
}

/**
 * Height entry in feet and inches. The two fields keep their natural size, with a 6 dp unit gap
 * and no minimum width, and sit 20 dp apart, centred together in the row. Both show the same
 * placeholder, and each edit goes only to its own callback, so the caller must combine feet and
 * inches itself.
 */
@Composable
fun InputHeightFtInUnitView(
    modifier: Modifier = Modifier
        .fillMaxWidth()
        .padding(top = dimensionResource(PatientR.dimen.margin_5)),
    ftValue: String,
    inchValue: String,
    placeHolder: String,
    onValueFtChange: (String) -> Unit,
    onValueInchChange: (String) -> Unit
){
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {

        BMIInputView(
            modifier = Modifier
                .wrapContentSize(),
            value = ftValue,
            placeHolder = placeHolder,
            unitName = stringResource(R.string.personal_survey_bmi_unit_feet),
            marginUnitStart = 6.dp,
            onValueChange = onValueFtChange
        )

        Spacer(modifier = Modifier.width(20.dp))

        BMIInputView(
            modifier = Modifier.wrapContentSize(),
            value = inchValue,
            placeHolder = placeHolder,
            unitName = stringResource(R.string.personal_survey_bmi_unit_inches),
            marginUnitStart = 6.dp,
            onValueChange = onValueInchChange
        )
    }
}
