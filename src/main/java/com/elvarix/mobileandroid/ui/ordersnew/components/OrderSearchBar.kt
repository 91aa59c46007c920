/*
 * Renders a single-line order search bar: a BasicTextField wrapped in an outlined decoration box,
 * with a search icon at the start and a clear icon at the end. The typed text lives in saveable
 * local state seeded from keyword. Each accepted edit goes to onTextChanged. The keyboard's search
 * action clears focus and reports the current text to onSearchClick, or to onTextChanged when
 * onSearchClick is null. When clickableSearch is given, typing is switched off and the whole bar
 * acts as one ripple-clickable target. After each layout placement the bar reports its height in
 * dp through getHeight.
 */
package com.elvarix.mobileandroid.ui.ordersnew.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.poppinsFamily
import com.elvarix.mobileandroid.utils.rippleClickable
import com.galralin.patient.R as PatientR

/**
 * keyword is only the starting text, because the rememberSaveable initializer reads it once. The
 * enabled flag reaches only the decoration and border styling, while the text field's own enabled
 * state comes from whether clickableSearch is null.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun OrderSearchBar(
    modifier: Modifier = Modifier,
    keyword: String = "",
    onTextChanged: (String) -> Unit = {},
    onSearchClick: ((String) -> Unit)? = null,
    clickableSearch: (() -> Unit)? = null,
    hint: String = "",
    enabled: Boolean = true,
    onClear: () -> Unit = {},
    getHeight: (Dp) -> Unit = {},
    isResetKeyword: Boolean = false
) {

    // Used by the search keyboard action to drop focus from the field before the search callback
    // runs.
    val focusManager = LocalFocusManager.current

    // Saveable state keeps the typed text across recompositions and configuration changes,
    // independent of later keyword values.
    val keywordState = rememberSaveable { mutableStateOf(keyword) }
    // This runs on every recomposition while the flag is true, so anything typed is wiped until
    // the caller passes false again. onTextChanged is not told about this reset.
    if (isResetKeyword) keywordState.value = ""
    // One interaction source is passed to the field, the decoration box and the border, so all
    // three see the same focus state and the border switches to the focused color.
    val interactionSource = remember { MutableInteractionSource() }
    val colorCustom = TextFieldDefaults.outlinedTextFieldColors(
        unfocusedBorderColor = colorResource(R.color.color_health_score_mcq_border_unchecked),
        focusedBorderColor = colorResource(id = R.color.border_text_field_blue)
    )

    val shape = RoundedCornerShape(8.dp)
    // Pixels per dp, used below to turn the measured pixel height back into dp.
    val density = LocalDensity.current.density
    // Height conversion example: a bar measured at 147 px on a 3.0 density screen reports 147 /
    // 3.0 = 49 dp. The background is drawn with the same shape used for clipping, so the corners
    // match.
    var modifierSearchBar = modifier
        .fillMaxWidth()
        .background(colorResource(id = PatientR.color.primary_white), shape)
        .clip(shape)
        .onGloballyPositioned { coordinates ->
            getHeight.invoke((coordinates.size.height / density).dp)
        }

    // The click handler is chained after the sizing modifiers, so it covers the same full-width,
    // clipped area.
    if (clickableSearch != null) {
        modifierSearchBar = modifierSearchBar.then(Modifier.rippleClickable(){ clickableSearch.invoke() })
    }

    // With clickableSearch set, the field is disabled and cannot take focus, so taps reach the
    // ripple handler instead of opening the keyboard.
    BasicTextField(
        value = keywordState.value,
        modifier = modifierSearchBar,
        enabled = clickableSearch == null,
        onValueChange = { it ->
            // Line breaks are not accepted in the single-line search field
            if (!it.contains("\n")) {
                // Local state is updated before the callback so the placeholder and the clear icon
                // reflect the new text on the next recomposition.
                keywordState.value = it
                onTextChanged.invoke(it)
            }
        },
        keyboardOptions = KeyboardOptions(
            imeAction = ImeAction.Search,
        ),
        keyboardActions = KeyboardActions(onSearch = {
            focusManager.clearFocus()
            if (onSearchClick != null) onSearchClick.invoke(keywordState.value)
            else onTextChanged.invoke(keywordState.value)
        }),
        singleLine = true,
        maxLines = 1,
        textStyle = TextStyle(
            color = colorResource(PatientR.color.primary_black),
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = poppinsFamily,
        ),
        interactionSource = interactionSource,
        cursorBrush = SolidColor(colorResource(id = PatientR.color.primary_black)),
        decorationBox = { it ->
            TextFieldDefaults.OutlinedTextFieldDecorationBox(
                value = keywordState.value,
                visualTransformation = VisualTransformation.None,
                innerTextField = it,
                singleLine = true,
                enabled = enabled,
                interactionSource = interactionSource,
                isError = false,

                placeholder = {
                    Text(
                        text = hint,
                        style = TextStyle(
                            color = colorResource(PatientR.color.sys_grey_4),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = poppinsFamily,
                        ),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                },
                leadingIcon = {
                    Icon(
                        imageVector = Icons.Default.Search,
                        contentDescription = null,
                    )
                },
                trailingIcon = {
                    if (keywordState.value.isNotEmpty()) {
                        // The clear icon only appears while there is text. Tapping it empties the
                        // local state and calls onClear, but onTextChanged is not called for this
                        // change.
                        Icon(
                            imageVector = ImageVector.vectorResource(id = R.drawable.ic_close),
                            contentDescription = null,
                            modifier = Modifier
                                .background(Color.Transparent, CircleShape)
                                .clip(CircleShape)
                                .clickable {
                                    keywordState.value = ""
                                    onClear.invoke()
                                },
                            tint = colorResource(PatientR.color.primary_black),
                        )
                    }
                },
                colors = colorCustom,
                contentPadding = PaddingValues(
                    start = 0.dp,
                    top = 0.dp,
                    end = 0.dp,
                    bottom = 0.dp,
                ),
                border = {
                    TextFieldDefaults.BorderBox(
                        enabled = enabled,
                        isError = false,
                        interactionSource = interactionSource,
                        colors = colorCustom,
                        shape = shape,
                        focusedBorderThickness = 1.dp
                    )
                }

            )
        },
    )
}

/**
 * The preview relies on the defaults: an empty keyword and an empty hint, with typing enabled.
 */
@Preview
@Composable
fun OrderSearchBarPreview() {
    // No search or clear callbacks are passed, so only typing and layout can be seen in the
    // preview.
    OrderSearchBar(
        onTextChanged = {}
    )
}
