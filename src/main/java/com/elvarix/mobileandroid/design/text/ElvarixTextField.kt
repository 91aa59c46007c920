/*
 * Provides the app's text field composables on top of BasicTextField. ElvarixTextField resolves
 * each group of alias parameters to one value, with the first non-null one winning, then draws a
 * bordered, rounded box with optional icons and a hint. BasicTextFieldWithoutBorder draws only the
 * text and hint, in a fixed style. In both, the caller owns the text: the field shows only the
 * value passed in, so the change callback must feed the new text back, or typing shows no change.
 */
package com.elvarix.mobileandroid.design.text

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.design.R

/**
 * Bordered one-box text field. The hint ([placeholder] or one of its other names) shows while the
 * value is empty; every change goes to [onValueChange] and to whichever other change callback is given.
 */
@Composable
fun ElvarixTextField(
    modifier: Modifier = Modifier,
    value: String = "",
    text: String? = null,
    textfieldValue: String? = null,
    placeholder: String? = null,
    placeHolder: String? = null,
    hint: String? = null,
    hintText: String? = null,
    label: String? = null,
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    maxLine: Int? = null,
    enabled: Boolean = true,
    isError: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    borderColor: Color = colorResource(R.color.sys_grey_3),
    unFocusedBorderColor: Color? = null,
    hintColor: Color = colorResource(R.color.sys_grey_5),
    placeholderColor: Color? = null,
    backgroundColor: Color = colorResource(R.color.primary_white),
    containerColor: Color? = null,
    cursorColor: Color = colorResource(R.color.primary_black),
    contentPadding: PaddingValues = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
    values: PaddingValues? = null,
    fontSize: TextUnit = 14.sp,
    textStyleSize: TextUnit? = null,
    height: Dp? = null,
    minHeight: Dp = Dp.Unspecified,
    maxHeight: Dp = Dp.Unspecified,
    radiusSize: Dp = 8.dp,
    onValueChanged: ((String) -> Unit)? = null,
    onTextChange: ((String) -> Unit)? = null,
    onTextFieldValueChange: ((String) -> Unit)? = null,
    onValueChange: (String) -> Unit = ElvarixTextFieldLambda,
) {
    // First non-null wins: text = "a", textfieldValue = "b" and value = "c" show "a". value is
    // used only when both other parameters are null.
    val shown = text ?: textfieldValue ?: value
    // The hint is resolved in the same first-non-null order. When all five are null, no hint is
    // drawn, even while the value is empty.
    val hintShown = placeholder ?: placeHolder ?: hint ?: hintText ?: label
    // textStyleSize overrides fontSize for both the typed text and the hint, so the two stay the
    // same size.
    val size = textStyleSize ?: fontSize
    // The background and the 1 dp border share this shape, so the fill and the stroke follow the
    // same corners.
    val shape = RoundedCornerShape(radiusSize)
    // Each edit calls onValueChange first, then the three optional callbacks in order, all with
    // the same text. A given height makes minHeight and maxHeight unused. The border turns
    // status_red while isError; otherwise it uses unFocusedBorderColor, else borderColor, and it
    // does not change with focus. With singleLine, maxLines is 1 whatever maxLine says; otherwise
    // maxLine beats maxLines. The padding uses values when given, else contentPadding.
    BasicTextField(
        value = shown,
        onValueChange = {
            onValueChange(it)
            onValueChanged?.invoke(it)
            onTextChange?.invoke(it)
            onTextFieldValueChange?.invoke(it)
        },
        modifier = modifier
            .then(if (height != null) Modifier.height(height) else Modifier.heightIn(minHeight, maxHeight))
            .background(containerColor ?: backgroundColor, shape)
            .border(BorderStroke(1.dp, if (isError) colorResource(R.color.status_red) else unFocusedBorderColor ?: borderColor), shape),
        enabled = enabled,
        singleLine = singleLine,
        maxLines = if (singleLine) 1 else maxLine ?: maxLines,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        visualTransformation = visualTransformation,
        cursorBrush = SolidColor(cursorColor),
        textStyle = TextStyle(fontSize = size, fontFamily = poppinsFamily, color = colorResource(R.color.primary_black)),
        decorationBox = { innerTextField ->
            Row(modifier = Modifier.padding(values ?: contentPadding), verticalAlignment = Alignment.CenterVertically) {
                // The leading icon is placed in the row before the text area.
                leadingIcon?.invoke()
                // Weight 1 gives the text area all the row width the icons leave over, so the
                // icons keep their own size.
                Box(modifier = Modifier.weight(1f)) {
                    // The test uses the resolved value, so a non-empty text or textfieldValue
                    // hides the hint even when value is "".
                    if (shown.isEmpty() && hintShown != null) {
                        // placeholderColor beats hintColor. The hint uses the text's size and font
                        // so it lines up with what is typed.
                        Text(text = hintShown, color = placeholderColor ?: hintColor, fontSize = size, fontFamily = poppinsFamily)
                    }
                    // This is drawn after the hint, so the editable text and cursor sit on top of
                    // it in the Box.
                    innerTextField()
                }
                // The trailing icon is placed in the row after the text area.
                trailingIcon?.invoke()
            }
        },
    )
}

/**
 * This preview shows the empty state, where the placeholder is visible.
 */
@androidx.compose.ui.tooling.preview.Preview
@Composable
fun ElvarixTextFieldPreview() {
    ElvarixTextField(value = "", placeholder = "Placeholder")
}

/**
 * A text field with no border or background: the [hintString] shows while the value is empty.
 * Done on the keyboard runs [keyboardActions].
 */
@Composable
fun BasicTextFieldWithoutBorder(
    hintString: String,
    value: String,
    maxLines: Int = 1,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    onValueChange: (String) -> Unit = ElvarixTextFieldLambda,
    modifier: Modifier = Modifier,
) {
    // Done is always the IME action; keyboardActions decides what pressing it does. maxLines = 1
    // makes the field single-line, and any other count lets text wrap up to that many lines.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        singleLine = maxLines == 1,
        maxLines = maxLines,
        keyboardOptions = KeyboardOptions(imeAction = androidx.compose.ui.text.input.ImeAction.Done),
        keyboardActions = keyboardActions,
        cursorBrush = SolidColor(colorResource(R.color.primary_black)),
        textStyle = TextStyle(fontSize = 14.sp, fontFamily = poppinsFamily, color = colorResource(R.color.primary_black)),
        decorationBox = { innerTextField ->
            Box {
                // The hint uses sys_grey_5 at 14 sp, the same size as the typed text.
                if (value.isEmpty()) {
                    Text(text = hintString, color = colorResource(R.color.sys_grey_5), fontSize = 14.sp, fontFamily = poppinsFamily)
                }
                // This is drawn after the hint so the cursor and text overlay it.
                innerTextField()
            }
        },
    )
}
