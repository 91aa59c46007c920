/*
 * Draws a horizontal agent summary: a circular avatar on the left and, beside it, a column with
 * the agent's name, a location line and a row of five star icons tinted by an integer rating. The
 * caller must supply the name, location and rating. The image address, avatar size, subtitle size
 * and outer modifier have defaults. A preview renders it with sample values and a rating of 4.
 */
package com.elvarix.mobileandroid.ui.diagnostics.rating

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.TextUnit

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixStandardText
import com.elvarix.mobileandroid.utils.UiImage
import com.galralin.patient.R as PatientR

/**
 * Stateless composable: everything it shows comes from its parameters. The caller's modifier is
 * applied only to the outer Row, while the inner elements build their own modifiers.
 */
@Composable
fun AgentRatingSection(
    modifier: Modifier = Modifier,
    imageUrl: String = "",
    imageSize: Dp = 48.dp,
    agentName: String,
    agentLocation: String,
    subtitleFontSize: TextUnit = 14.sp,
    valueRating: Int,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // The avatar is a square of imageSize clipped to a circle. Crop scales the picture to fill
        // that square and trims any overflow instead of leaving gaps, so the default 48.dp gives a
        // 48 by 48 circle.
        Image(
            painter = UiImage
                .DynamicImage(
                    imageUrl = imageUrl,
                    placeHolderDrawable = R.drawable.ic_default_avatar
                )
                .asPainter(),
            contentDescription = null,
            modifier = Modifier
                .size(imageSize)
                .clip(CircleShape),
            contentScale = ContentScale.Crop
        )

        // weight(1f) gives the text column all the row width left after the avatar and the 8.dp
        // gap, so the column stays within the row's width.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start
        ) {
            ElvarixStandardText(
                text = agentName,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 20.sp,
            )

            // The location is always shown with a fixed "Elvarix " prefix.
            ElvarixStandardText(
                text = "Elvarix $agentLocation",
                fontSize = subtitleFontSize,
                fontWeight = FontWeight.Normal,
                lineHeight = 20.sp,
                color = colorResource(id = PatientR.color.sys_grey_5),
            )

            // Five stars, highlighted up to valueRating
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // The index runs from 0 to 4, and a star is yellow when its index is below
                // valueRating. With 4, stars 0 to 3 are yellow and star 4 is grey. A rating of
                // zero or below leaves all stars grey, and any rating above 5 still shows exactly
                // five yellow stars.
                repeat(5) { index ->
                    val tint = if (index < valueRating) {
                        PatientR.color.primary_yellow
                    } else {
                        PatientR.color.sys_grey_2
                    }

                    // Each star is 32.dp, so the star row is 5 × 32 plus four 8.dp gaps, 192.dp
                    // wide in total.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_rating),
                        contentDescription = null,
                        modifier = Modifier.size(32.dp),
                        tint = colorResource(id = tint)
                    )
                }
            }
        }
    }
}

@Preview(
    showBackground = true
)
@Composable
fun AgentRatingSectionPreview() {
    // Only the required parameters are set, so the preview uses the default image address, the
    // 48.dp avatar and the 14.sp subtitle. With valueRating 4 it shows four yellow stars and one
    // grey star.
    AgentRatingSection(
        agentName = "agent name",
        agentLocation = "bandung",
        valueRating = 4
    )
}
