/*
 * Renders a read-only survey dropdown with Compose Material. The outer composable puts a text
 * field showing the current selection inside an exposed dropdown box and adds one menu entry for
 * each item. The caller owns the expanded flag and the selection, and this code only reports
 * changes through callbacks. The menu opens only when isEditable is true. The field hides the
 * built-in indicator, draws its own grey underline through a Modifier extension, and a lifecycle
 * observer inside the menu reports the open state back to the caller.
 */
package com.elvarix.mobileandroid.ui.personalization.survey

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.poppinsFamily

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SurveyDropDownListComponent(
    modifier: Modifier,
    expanded: Boolean,
    onExpandChange: (Boolean) -> Unit,
    selectedOptionText: String,
    onSelectOptionText: (DropdownItem) -> Unit,
    defaultStringPlaceholder: String,
    focusRequester: FocusRequester,
    listItem: List<DropdownItem>,
    isEditable : Boolean,
    onDropDownListEvent: (Boolean) -> Unit
) {
    // Gating with isEditable keeps the menu closed for read-only surveys even if the caller passes
    // expanded = true, while expand requests still reach onExpandChange so the caller keeps
    // control of the flag.
    ExposedDropdownMenuBox(
        expanded = expanded && isEditable,
        onExpandedChange = {
            onExpandChange(it)
        },
        modifier = modifier.fillMaxWidth()
    ) {
        // Attaching the caller's focusRequester here lets the caller move focus onto the field.
        SurveyDropdownTextFieldComponent(
            selectedOptionText,
            defaultStringPlaceholder,
            Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester)
        )
        // Uses the same gate as the box so the two agree, and a tap outside reports false to the
        // caller.
        ExposedDropdownMenu(
            expanded = expanded && isEditable,
            onDismissRequest = { onExpandChange(false) },
        ) {
            // Items appear in list order, and an empty list gives an empty menu. On a click the
            // item is reported first and then the menu is asked to close.
            listItem.forEach { selectionOption ->
                DropdownMenuItem(
                    onClick = {
                        onSelectOptionText(selectionOption)
                        onExpandChange(false)
                    },
                    modifier = Modifier
                        .height(40.dp)
                        .fillMaxWidth(),
                    enabled = isEditable,
                ) {
                    DropdownMenuItemText(selectionOption.value)
                }
            }

            // Reports the expanded state on lifecycle start and its inverse when the effect is disposed
            val lifecycleOwner = LocalLifecycleOwner.current
            // Keyed only on lifecycleOwner, so the lambdas keep the expanded value from when the
            // effect started. If it started with expanded true, onDispose reports false.
            DisposableEffect(lifecycleOwner) {
                val observer = LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_START) {
                        // addObserver replays missed events, so if the owner is already started
                        // this fires at once with the current expanded value.
                        onDropDownListEvent(expanded)
                    }
                }
                lifecycleOwner.lifecycle.addObserver(observer)
                // Removing the observer here stops callbacks once this part leaves composition.
                onDispose {
                    onDropDownListEvent(!expanded)
                    lifecycleOwner.lifecycle.removeObserver(observer)
                }
            }
        }
    }
}

@Composable
fun SurveyDropdownTextFieldComponent(
    name: String, placeHolder: String, modifier: Modifier
) {
    // onValueChange ignores input and readOnly is set, so the shown text changes only through the
    // name passed in.
    TextField(
        value = name,
        onValueChange = {},
        modifier = modifier.run {
            // All indicator colors below are transparent, which leaves this custom line as the
            // only underline.
            drawMyIndicatorLine(colorResource(com.galralin.patient.R.color.sys_grey_3))
        },
        readOnly = true,
        textStyle = TextStyle(
            color = colorResource(R.color.color_header_biometric_registration),
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = poppinsFamily
        ),
        placeholder = { Text(text = placeHolder) },
        trailingIcon = { Icon(imageVector = Icons.Filled.ArrowDropDown, contentDescription = null) },
        singleLine = true,
        colors = TextFieldDefaults.textFieldColors(
            textColor = colorResource(R.color.color_header_biometric_registration),
            disabledTextColor = colorResource(R.color.color_header_biometric_registration),
            backgroundColor = Color.Transparent,
            cursorColor = colorResource(R.color.color_header_biometric_registration),
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor = Color.Transparent,
            trailingIconColor = colorResource(R.color.color_header_biometric_registration)
        ),
    )
}

// Draws a 1.dp bottom indicator line, 7.dp above the bottom edge
fun Modifier.drawMyIndicatorLine(color: Color): Modifier {
    val indicatorBorder = BorderStroke(1.dp, SolidColor(color))
    val strokeWidthDp = indicatorBorder.width
    return drawWithContent {
        drawContent()
        if (strokeWidthDp == Dp.Hairline) {
            return@drawWithContent
        }
        // The stroke is converted to pixels by hand. At density 3, 1.dp gives 3px.
        val strokeWidthPx = strokeWidthDp.value * density
        // With a height of 168px at density 3, bottomY is 168 - 1.5 - 21 = 145.5, so the whole
        // stroke sits 7.dp above the bottom edge.
        val bottomY = this.size.height - strokeWidthPx / 2 - 7.dp.toPx()
        drawLine(
            brush = indicatorBorder.brush,
            start = Offset(0f, bottomY),
            end = Offset(this.size.width, bottomY),
            strokeWidth = strokeWidthPx
        )
    }
}

@Composable
fun DropdownMenuItemText(text: String) {
    // Uses the same font family and size as the field text. Color is not set here, so it comes
    // from the surrounding defaults.
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth(),
        style = TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = poppinsFamily
        )
    )
}
