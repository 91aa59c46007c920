/*
 * Draws a title line in the health score screens: centered, semibold 20sp text in the Poppins
 * family and the health score title color, with width and padding coming from a replaceable
 * modifier.
 */
package com.elvarix.mobileandroid.ui.healthscore.sharedviews

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.getPoppinsFamily

/**
 * A caller's modifier replaces the whole default chain, so passing one drops the full-width fill
 * and the resource-based top, start and end padding unless the caller adds them again.
 */
@Composable
fun TextDescriptionTitle(
    text: String,
    modifier: Modifier = Modifier
        .fillMaxWidth()
        .padding(
            top = dimensionResource(R.dimen.health_score_multi_tag_title_margin_top),
            start = dimensionResource(R.dimen.health_score_margin_start),
            end = dimensionResource(R.dimen.health_score_margin_end),
            bottom = 0.dp,
        ),
) {
    // Callers cannot change the style, only the text and modifier.
    Text(
        text = text,
        modifier = modifier,
        style = TextStyle(
            color = colorResource(R.color.color_health_score_title),
            fontSize = 20.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = getPoppinsFamily(),
            textAlign = TextAlign.Center,
        )
    )
}
