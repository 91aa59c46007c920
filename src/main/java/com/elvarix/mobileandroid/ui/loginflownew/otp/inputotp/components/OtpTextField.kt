/*
 * Renders a numeric one-time-code input as a row of per-digit slots. A BasicTextField with
 * transparent text and cursor receives the keystrokes, and its decoration box draws one CharView
 * per position from the same otpText. The caller owns the text. OtpTextField forwards only edits
 * that are all digits and no longer than otpCount, together with a flag saying whether every slot
 * is filled. Focus state reported by the field is kept locally and passed to each slot so the next
 * empty slot's underline can be highlighted, and a non-empty errorMessage animates in below the
 * row.
 */
package com.elvarix.mobileandroid.ui.loginflownew.otp.inputotp.components

import android.content.res.Configuration.UI_MODE_TYPE_NORMAL
import android.text.TextUtils
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.R

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun OtpTextField(
    modifier: Modifier = Modifier,
    otpText: String,
    otpCount: Int = 6,
    errorMessage: String = "",
    onOtpTextChange: (value: String, otpInputFilled: Boolean) -> Unit
) {
    // Validates the initial otpText length once.
    LaunchedEffect(Unit) {
        // The effect is keyed on Unit, so this length check runs only on the first composition. A
        // longer otpText passed in later is not rechecked here.
        if (otpText.length > otpCount) {
            throw IllegalArgumentException("Otp text value must not have more than otpCount: $otpCount characters")
        }
    }

    // Set by onFocusChanged on the text field and read by every CharView to decide which slot's
    // underline is highlighted.
    var textFieldFocused by remember {
        mutableStateOf(false)
    }
    // The keyboard controller and focus manager are used only by the Done action, which hides the
    // keyboard and then clears focus so the highlight goes away.
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    Column(modifier = modifier) {
        ElvarixMediumText(
            text = stringResource(R.string.enter_otp),
            fontSize = 12.sp,
            textColor = colorResource(id = com.galralin.patient.R.color.sys_grey_4),
            fontWeight = FontWeight.Normal
        )
        Spacer(modifier = Modifier.height(12.dp))
        // The value is rebuilt from otpText on each recomposition with the selection at the end,
        // so the caret always follows the last digit.
        BasicTextField(
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged {
                    textFieldFocused = it.isFocused
                },
            value = TextFieldValue(otpText, selection = TextRange(otpText.length)),
            onValueChange = {
                if (it.text.length <= otpCount && TextUtils.isDigitsOnly(it.text)) {
                    // An edit that fails either check is dropped whole rather than trimmed. With
                    // otpCount 6, typing the sixth digit to make "123456" reports true, while
                    // pasting "1234567" changes nothing.
                    onOtpTextChange.invoke(it.text, it.text.length == otpCount)
                }
            },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    keyboardController?.hide()
                    focusManager.clearFocus()
                }
            ),
            decorationBox = {
                it()
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    // Draws one slot per position, with a spacer only after slots whose index is
                    // below otpCount - 1. Six slots therefore get five 8dp gaps.
                    repeat(otpCount) { index ->
                        CharView(
                            index = index,
                            text = otpText,
                            textFieldFocused = textFieldFocused
                        )
                        if (index < otpCount - 1) {
                            Spacer(modifier = Modifier.width(8.dp))
                        }
                    }
                }
            },
            textStyle = TextStyle.Default.copy(
                color = Color.Transparent,
                fontSize = ((LocalConfiguration.current.screenWidthDp - 96) / 6).sp
            ),
            cursorBrush = SolidColor(Color.Transparent)
        )
        // The gap collapses to 0dp when there is no error, so the column keeps no empty space
        // below the slots.
        Spacer(modifier = Modifier.height(if (errorMessage.isNotEmpty()) 12.dp else 0.dp))
        AnimatedVisibility(visible = errorMessage.isNotEmpty()) {
            ElvarixMediumText(
                text = errorMessage,
                fontSize = 12.sp,
                textColor = colorResource(id = com.galralin.patient.R.color.status_red),
                fontWeight = FontWeight.Medium
            )
        }
    }
}

@Composable
private fun RowScope.CharView(
    index: Int,
    text: String,
    textFieldFocused: Boolean
) {
    // The highlighted slot is the one at index text.length, which is where the next digit will
    // land. When all otpCount digits are entered, no index matches and no slot is highlighted.
    val isFocused = (textFieldFocused && text.length == index)
    // With text "12", index 1 gives "2", while index 2 and index 4 both give "", since only
    // indices below the length hold a digit.
    val char = if (index == text.length) "" else if (index > text.length) "" else text[index].toString()
    val primaryBlue = colorResource(com.galralin.patient.R.color.primary_blue)
    val sysGrey3 = colorResource(com.galralin.patient.R.color.sys_grey_3)
    // The underline is blue for every filled slot and for the focused empty slot, and grey for the
    // other empty slots. The change animates over 200ms.
    val lineColor by animateColorAsState(
        targetValue = if (!isFocused && char.isNotEmpty() || isFocused) primaryBlue else sysGrey3,
        animationSpec = tween(durationMillis = 200)
    )

    // A filled digit fades in over 200ms. Empty slots animate to alpha 0, so a deleted digit fades
    // out.
    val animatedAlpha by animateFloatAsState(
        targetValue = if (index < text.length) 1f else 0f,
        animationSpec = tween(durationMillis = 200, easing = LinearEasing)
    )

    // Together with the alpha animation, a new digit slides up from a 10dp offset to its place
    // over 100ms.
    val animatedPaddingOffset by animateDpAsState(
        targetValue = if (index < text.length) 0.dp else 10.dp,
        animationSpec = tween(durationMillis = 100, easing = LinearEasing)
    )

    // weight(1f) gives each slot an equal share of the row width, whatever otpCount is.
    Column(
        modifier = Modifier.weight(1f),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ElvarixMediumText(
            text = char,
            modifier = Modifier
                .fillMaxWidth()
                .offset(y = animatedPaddingOffset),
            fontSize = 16.sp,
            textColor = Color.Black.copy(alpha = animatedAlpha),
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(8.dp))
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = lineColor
        )
    }
}

@Preview(
    device = "spec:width = 360dp, height = 640dp",
    uiMode = UI_MODE_TYPE_NORMAL
)
@Composable
fun OtpTextFieldPreview() {
    // The preview shows the default six empty slots, uses a no-op change callback and shows no
    // error text.
    OtpTextField(
        otpText = "",
        onOtpTextChange = { _, _ ->

        }
    )
}
