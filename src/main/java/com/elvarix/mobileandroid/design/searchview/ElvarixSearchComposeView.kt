/*
 * Draws a single-line search field whose text is owned entirely by the caller. Edits flow out
 * through onValueChange, and the shown text only changes when the caller passes a new value back
 * in. A trailing close button calls onValueClear. The keyboard's search key hides the keyboard and
 * then calls onSearch. One colour resource, contentColor, tints the text, placeholder, cursor and
 * icons over a white background with no underline.
 */
package com.elvarix.mobileandroid.design.searchview

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.design.R
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleTextWithColorAndFont

/**
 * The function keeps no state. The caller must feed each string from onValueChange back into
 * value, or typed characters never appear. contentColor is a colour resource id, not a colour, so
 * it goes through colorResource everywhere it is used.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ElvarixSearchComposeView(
    value: String,
    placeholder: String,
    fontSize: TextUnit = 14.sp,
    contentColor: Int = R.color.sys_grey_4,
    onValueChange: (String) -> Unit,
    onValueClear: () -> Unit,
    onSearch: (String) -> Unit
) {

    // This can be null when no software keyboard controller is available, which is why hide() is
    // called with a safe call below.
    val keyboardController = LocalSoftwareKeyboardController.current
    // With singleLine and ImeAction.Search, pressing the keyboard's search key runs onSearch with
    // the value from this composition. For example, if the field holds "card", the keyboard hides
    // first and then onSearch("card") is called.
    TextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier
            .padding(
                start = dimensionResource(id = R.dimen.margin_20dp),
                end =  dimensionResource(id = R.dimen.margin_20dp),
                bottom = dimensionResource(id = R.dimen.margin_20dp),
            ).fillMaxWidth(),
        textStyle = TextStyle(
            color = colorResource(id = contentColor),
            fontSize = fontSize,
            fontWeight = FontWeight.Medium
        ),
        shape = RoundedCornerShape(
            dimensionResource(id = R.dimen.margin_1p5)
        ),
        placeholder = {
            ElvarixBodyTitleTextWithColorAndFont(
                content = placeholder,
                fontWeight = FontWeight.Medium,
                fontSize = fontSize,
                colorRes = contentColor
            )
        },
        leadingIcon = {
        },
        trailingIcon = {
            // Clear button is only shown while there is text to clear
            if (value.isNotEmpty()) {
                // The caller's onValueClear must reset value to "" for this button to vanish,
                // since it only renders while value is non-empty.
                IconButton(onClick = onValueClear) {
                    // The "Clear" description is what screen readers announce for the icon-only
                    // button.
                    Icon(imageVector = Icons.Filled.Close, contentDescription = "Clear")
                }
            }
        },
        colors = TextFieldDefaults.textFieldColors(

            textColor = Color(colorResource(id = contentColor).value),
            cursorColor = Color(colorResource(id = contentColor).value),
            leadingIconColor = Color(colorResource(contentColor).value),
            trailingIconColor = Color(colorResource(contentColor).value),
            backgroundColor = colorResource(id = R.color.primary_white),
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor = Color.Transparent
        ),
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(
            onSearch = {
                keyboardController?.hide()
                onSearch(value)
            }
        ),
        singleLine = true
    )
}

/**
 * The preview passes an empty value, so it shows the placeholder and no clear button.
 */
@Preview
@Composable
fun ElvarixSearchComposeViewPreview() {
    // All callbacks are no-ops here and value stays "", so typing in an interactive preview leaves
    // the field empty.
    ElvarixSearchComposeView(
        value = "",
        placeholder = "Find Doctor by name",
        onValueChange = {},
        onValueClear = {},
        onSearch = {},
    )
}
