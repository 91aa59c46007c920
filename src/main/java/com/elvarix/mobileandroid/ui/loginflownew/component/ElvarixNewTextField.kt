/*
 * Draws a text input whose label floats above the field, with an underline and an optional info
 * line below, built on BasicTextField and Material's TextFieldDecorationBox. The caller owns the
 * text through value and onValueChange. The composable itself only keeps whether the field has
 * focus, and that flag plus a non-empty value decide when the label shows. Two private helpers
 * supply the text and info colors as animated State<Color>. One interaction source is shared by
 * the underline, the decoration box and a click listener.
 */
package com.elvarix.mobileandroid.ui.loginflownew.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.design.text.poppinsFamily
import com.galralin.patient.R

/**
 * error only recolors the typed text, because the underline and decoration are always given
 * isError = false. infoError defaults to error, so the info line turns red along with it unless
 * the caller sets infoError separately.
 */
@Composable
fun ElvarixNewTextField(
    modifier: Modifier = Modifier,
    containerModifier: Modifier = Modifier,
    value: String,
    label: String = "",
    placeholder: String = "",
    info: String = "",
    error: Boolean = false,
    infoError: Boolean = error,
    onValueChange: (String) -> Unit = {},
    onFocusChange: (Boolean) -> Unit = {},
    onClick: () -> Unit = {},
    enabled: Boolean = true,
    readOnly: Boolean = false,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    singleLine: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: Shape = MaterialTheme.shapes.small.copy(CornerSize(0.dp))
) {
    // Starts false, so on first show an empty field has no label until it gains focus.
    val focused = remember { mutableStateOf(false) }
    // disabledIndicatorColor is transparent, so the underline disappears when enabled is false,
    // while focused and unfocused states get blue and grey lines.
    val colors = TextFieldDefaults.textFieldColors(
        textColor = colorResource(id = R.color.primary_black),
        backgroundColor = colorResource(id = R.color.primary_white),
        cursorColor = colorResource(id = R.color.primary_black),
        focusedIndicatorColor = colorResource(id = com.elvarix.mobileandroid.R.color.border_text_field_blue),
        unfocusedIndicatorColor = colorResource(id = R.color.sys_grey_2),
        disabledIndicatorColor = Color.Transparent
    )
    
    val backgroundColor = colors.backgroundColor(enabled).value
    // Passing false means the cursor never takes an error color, even when error is true.
    val cursorColor = colors.cursorColor(false).value
    val textColor = animatedTextColor(enabled = enabled, error = error)
    
    val textStyle = TextStyle(
        color = textColor.value,
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = poppinsFamily
    )
    
    val labelTextStyle = TextStyle(
        color = colorResource(id = R.color.sys_grey_4),
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = poppinsFamily
    )
    
    val infoTextColor = animatedInfoTextColor(infoError)
    val infoTextStyle = TextStyle(
        color = infoTextColor.value,
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = poppinsFamily
    )
    
    val placeholderTextStyle = TextStyle(
        color = colorResource(id = R.color.sys_grey_4),
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = poppinsFamily
    )
    
    // Cursor is only painted over the middle band of the line height
    val cursorBrush = Brush.verticalGradient(
        0f to Color.Transparent,
        0.1f to Color.Transparent,
        0.1f to cursorColor,
        0.8f to cursorColor,
        0.8f to Color.Transparent,
        1f to Color.Transparent
    )
    
    // containerModifier goes to this Column, which paints the background behind the label, field
    // and info line. The caller's modifier goes only to the input row below.
    Column(
        modifier = containerModifier
            .fillMaxWidth()
            .background(backgroundColor, shape = shape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The label shows when the field is focused or holds text. For example, an unfocused empty
        // field hides it and shows only the placeholder, and typing one character keeps it visible
        // after focus leaves.
        AnimatedVisibility(focused.value || value.isNotEmpty()) {
            Text(
                text = label,
                style = labelTextStyle
            )
        }
        // Both line thicknesses are 1.dp, so focus changes only the underline color, not its
        // weight.
        val indicator = with(TextFieldDefaults) { modifier
                .fillMaxWidth()
                .background(backgroundColor, shape = shape)
                .indicatorLine(
            enabled = enabled,
            isError = false,
            interactionSource = interactionSource,
            colors = colors,
            focusedIndicatorLineThickness = 1.dp,
            unfocusedIndicatorLineThickness = 1.dp
        ) }
        
        // A released press on the field counts as a click
        val currentOnClick = rememberUpdatedState(onClick)
        // Keyed on interactionSource, so it restarts only if the caller supplies a different
        // source. Reading currentOnClick inside lets a new onClick take effect without restarting
        // the collector. Only Release fires the click, so a cancelled press
        // (PressInteraction.Cancel) is ignored.
        LaunchedEffect(interactionSource) {
            interactionSource.interactions.collect {
                if (it is PressInteraction.Release) {
                    currentOnClick.value()
                }
            }
        }
        
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = indicator.onFocusChanged {
                // Runs on each focus event, storing the flag that drives label visibility and then
                // reporting the same value to the caller.
                focused.value = it.isFocused
                onFocusChange(focused.value)
            },
            enabled = enabled,
            readOnly = readOnly,
            textStyle = textStyle,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxLines = maxLines,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            cursorBrush = cursorBrush,
            decorationBox = { innerTextField ->
                TextFieldDefaults.TextFieldDecorationBox(
                    value = value,
                    innerTextField = innerTextField,
                    enabled = enabled,
                    singleLine = singleLine,
                    visualTransformation = visualTransformation,
                    interactionSource = interactionSource,
                    placeholder = {Text(text = placeholder, style = placeholderTextStyle)},
                    label = null,
                    leadingIcon = leadingIcon,
                    trailingIcon = {
                        if (enabled) {
                            // A trailing slot is always passed to the decoration box, but the
                            // caller's icon is drawn only while the field is enabled.
                            trailingIcon?.invoke()
                        }
                    },
                    isError = false,
                    colors = colors,
                    contentPadding = PaddingValues(vertical = 8.dp)
                )
            }
        )
        // Hidden when info is empty. Its color is animated separately by animatedInfoTextColor, so
        // it can change while the line is shown.
        AnimatedVisibility(info.isNotEmpty()) {
            Text(
                text = info,
                modifier = Modifier.padding(top = 12.dp),
                style = infoTextStyle
            )
        }
    }
}

/**
 * Disabled takes priority over error, so a disabled field is always grey whatever error says.
 */
@Composable
private fun animatedTextColor(enabled: Boolean, error: Boolean): State<Color> {
    val textColor = colorResource(
        id = when {
            !enabled -> R.color.sys_grey_5
            error -> R.color.status_red
            else -> R.color.primary_black
        }
    )
    // Only an enabled field animates its color, with a 150 ms tween, for example black to red when
    // error turns true. A disabled field gets its grey at once through rememberUpdatedState, with
    // no fade.
    return if (enabled) animateColorAsState(textColor, tween(150)) else rememberUpdatedState(textColor)
}

@Composable
private fun animatedInfoTextColor(error: Boolean): State<Color> {
    // Only the error flag picks the info color, grey or red, and the change always animates over
    // 150 ms, even when the field is disabled.
    val infoTextColor = colorResource(
        id = when {
            !error -> R.color.sys_grey_5
            else -> R.color.status_red
        }
    )
    return animateColorAsState(infoTextColor, tween(150))
}

@Preview
@Composable
fun ElvarixNewTextFieldPreview() {
    // The value is empty and the field starts unfocused, so this preview shows the field with its
    // label hidden.
    ElvarixNewTextField(value = "", label = "Label", onValueChange = {})
}
