/*
 * Draws a full-width row with plain prefix text, a 4 dp gap, then a semi-bold accent-coloured text
 * that runs the caller's callback when tapped; a preview shows sample values.
 */
package com.elvarix.mobileandroid.ui.loginflownew.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.galralin.patient.R

/**
 * Both texts use the same textSize, so changing it scales them together, and only the second text
 * responds to taps.
 */
@Composable
fun ClickableTextWithPrefix(
    modifier: Modifier = Modifier,
    prefixText: String,
    clickableText: String,
    textSize: TextUnit = 14.sp,
    onClick: () -> Unit
) {
    // The caller's modifier is extended with fillMaxWidth, so the Center arrangement centres the
    // pair across the whole width; Alignment.Top keeps their tops level if one wraps taller.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        ElvarixMediumText(text = prefixText, fontSize = textSize)
        Spacer(Modifier.width(4.dp))
        // The clickable modifier sits only on this text, so the touch area is just this text's
        // bounds.
        ElvarixMediumText(
            text = clickableText,
            fontSize = textSize,
            color = colorResource(id = R.color.accent_color),
            fontWeight = FontWeight.SemiBold,
            modifier = Modifier
                .clickable(
                    onClick = { onClick() }
                ),
        )
    }

}

@Preview
@Composable
fun PReview() {
    // The empty trailing lambda is passed as onClick, so tapping in the preview does nothing.
    ClickableTextWithPrefix(
        prefixText = "a?",
        clickableText = "bee"
    ) {

    }
}
