/*
 * Renders a warning banner: a full-width, rounded, orange-backed row with a tinted warning icon
 * followed by styled text from the caller. The preview shows it with a message whose date is set
 * in semi-bold.
 */
package com.elvarix.mobileandroid.ui.orderdetail.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.utils.getTextSp
import com.galralin.patient.R

/**
 * Takes an AnnotatedString rather than a String so callers can style parts of the message, such as
 * a deadline.
 */
@Composable
fun BannerInfo(
    modifier: Modifier = Modifier,
    message: AnnotatedString
) {
    // Modifier order matters here. The caller's modifier applies first. Clip comes before
    // background, so the orange fill follows the 8dp corners. Padding comes after background, so
    // the 8dp inset stays inside the coloured area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(colorResource(id = R.color.bg_card_orange))
            .padding(8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This drawable comes from the com.elvarix.mobileandroid R class, while colors and
        // dimensions come from the imported app R.
        Icon(
            imageVector = ImageVector.vectorResource(id = com.elvarix.mobileandroid.R.drawable.ic_warning_circle),
            contentDescription = "alert",
            modifier = Modifier.size(24.dp),
            tint = colorResource(id = R.color.accent_color)
        )
        // The 6dp start padding separates the text from the icon, and the row's vertical centering
        // lines the two up.
        ElvarixMediumText(
            modifier = Modifier.padding(start = 6.dp),
            text = message,
            fontSize = getTextSp(dimensionResource(R.dimen.text_small)),
            fontWeight = FontWeight.Normal
        )
    }
}

@Preview
@Composable
fun BannerInfoPreview() {
    val message = buildAnnotatedString {
        append("Complete payment before ")
        // This span overrides the Normal weight that BannerInfo sets, so only the date renders
        // semi-bold.
        withStyle(style = SpanStyle(fontWeight = FontWeight.SemiBold)) {
            append("15 Mar 2023, 14:30")
        }
        append(" to avoid automatic cancellation.")
    }
    BannerInfo(
        message = message,
    )
}
