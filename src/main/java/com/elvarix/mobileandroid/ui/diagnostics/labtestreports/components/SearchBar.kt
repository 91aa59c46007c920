/*
 * Draws a single-line search field: a BasicTextField wrapped in an outlined Material decoration
 * with a leading search icon and a close icon that shows only while there is text. The typed text
 * is held in saveable local state seeded from keyword. Each accepted edit updates that state and
 * then calls onTextChanged. The keyboard Search action clears focus and reports the text, and the
 * close icon empties the text and calls onClear. When clickableSearch is given, typing is turned
 * off and the whole bar responds to clicks instead. The bar's laid-out height is passed to
 * getHeight in dp.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components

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

/**
 * Every parameter has a default, so callers pass only the callbacks they need; onSearchClick and
 * clickableSearch are nullable because their absence picks a different behaviour.
 */
@Composable
fun SearchBarView(
    modifier: Modifier = Modifier,
    keyword: String = "",
    onTextChanged: (String) -> Unit = {},
    onSearchClick: ((String) -> Unit)? = null,
    clickableSearch: (() -> Unit)? = null,
    hint: String = "",
    enabled: Boolean = true,
    onClear: () -> Unit = {},
    getHeight: (Dp) -> Unit = {}
) {
    val focusManager = LocalFocusManager.current
    // Keyword is read only when this state is first created; a later change to keyword does not
    // replace text already held here, which survives recomposition and saved-state restore.
    val searchKeyword = rememberSaveable {
        mutableStateOf(keyword)
    }
    // One interaction source is shared by the text field, the decoration box and the border, so
    // the field's focus state drives which border colour is drawn.
    val interactionSource = remember {
        MutableInteractionSource()
    }
    val colorBorderUnChecked = colorResource(id = R.color.color_health_score_mcq_border_unchecked)
    // The same colors object feeds both the decoration box and BorderBox: blue border while
    // focused, the unchecked border colour otherwise.
    val colors = TextFieldDefaults.outlinedTextFieldColors(
        focusedBorderColor = colorResource(id = R.color.border_text_field_blue),
        unfocusedBorderColor = colorBorderUnChecked
    )
    val shape = RoundedCornerShape(8.dp)

    // Pixels per dp, used to turn measured pixel heights into dp; for example, 96 px at density
    // 3.0 becomes 32.dp.
    val density = LocalDensity.current.density
    // The background uses the same 8 dp rounding as the clip that follows, and the clip applies to
    // everything added after it, including the click modifier when clickableSearch is set.
    val dropDownModifier = modifier
        .fillMaxWidth()
        .background(
            colorResource(id = com.galralin.patient.R.color.primary_white),
            shape = RoundedCornerShape(8.dp)
        )
        .clip(shape)
        .onGloballyPositioned { coordinates ->
            getHeight((coordinates.size.height / density).dp)
        }
        .then(
            if (clickableSearch != null) Modifier.rippleClickable {
                clickableSearch()
            } else Modifier
        )

    // When a click handler is given, the bar acts as a button instead of an editable field
    val enabledType = clickableSearch == null

    // Text input follows enabledType, derived from clickableSearch, while the decoration and
    // border styling follow the enabled parameter. On the Search key, the text goes to
    // onSearchClick when it is set, otherwise to onTextChanged. In that second case a listener
    // gets the same text once for the last edit and again on Search.
    BasicTextField(
        value = searchKeyword.value,
        onValueChange = {
            // Line breaks are rejected to keep the field single-line
            if (!it.contains("\n")) {
                // Local state is updated before the callback, so the field shows the new text even
                // if the caller ignores it. An edit containing a line break, such as pasted
                // "a\nb", is dropped whole and the previous text stays.
                searchKeyword.value = it
                onTextChanged(it)
            }
        },
        modifier = dropDownModifier,
        enabled = enabledType,
        textStyle = TextStyle(
            color = colorResource(id = com.galralin.patient.R.color.primary_black),
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = poppinsFamily,
        ),
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(
            onSearch = {
                focusManager.clearFocus()
                if (onSearchClick != null)
                    onSearchClick(searchKeyword.value)
                else
                    onTextChanged(searchKeyword.value)
            }
        ),
        singleLine = true,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(colorResource(id = com.galralin.patient.R.color.primary_black)),
        decorationBox = {

            TextFieldDefaults.OutlinedTextFieldDecorationBox(
                value = searchKeyword.value,
                innerTextField = it,
                enabled = enabled,
                singleLine = true,
                visualTransformation = VisualTransformation.None,
                interactionSource = interactionSource,
                isError = false,
                placeholder = {
                    Text(
                        text = hint,
                        style = TextStyle(
                            color = colorResource(id = com.galralin.patient.R.color.sys_grey_4),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = poppinsFamily
                        ),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                },
                leadingIcon = {
                    Icon(
                        imageVector = Icons.Default.Search,
                        contentDescription = null
                    )
                },
                trailingIcon = {
                    if (searchKeyword.value.isNotEmpty()) {
                        // Shown only while the text is non-empty, so an empty bar has no close
                        // icon.
                        Icon(
                            imageVector = ImageVector.vectorResource(id = R.drawable.ic_close),
                            contentDescription = null,
                            modifier = Modifier
                                .background(Color.Transparent, shape = CircleShape)
                                .clip(CircleShape)
                                .clickable {
                                    // Clearing resets the local text and then calls onClear;
                                    // onTextChanged is not called here, so a listener that tracks
                                    // text only through onTextChanged still holds the old value.
                                    searchKeyword.value = ""
                                    onClear()
                                },
                            tint = colorResource(id = com.galralin.patient.R.color.primary_black)
                        )
                    }
                },
                colors = colors,
                contentPadding = PaddingValues(0.dp),
                border = {
                    TextFieldDefaults.BorderBox(
                        enabled = enabled,
                        isError = false,
                        interactionSource = interactionSource,
                        colors = colors,
                        shape = shape,
                        focusedBorderThickness = 1.dp,
                    )
                }
            )
        }
    )
}

/**
 * Preview with all defaults: empty text and empty hint, so it shows only the outline and search
 * icon.
 */
@Preview
@Composable
fun SearchBarViePreview() {
    SearchBarView(
        onTextChanged = {}
    )
}
