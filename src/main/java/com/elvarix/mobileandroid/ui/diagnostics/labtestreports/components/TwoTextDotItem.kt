/*
 * Draws one tappable result row made of a colored dot, a label, a value in the same color as the
 * dot, and a trailing arrow icon. The caller supplies the text, the abnormal-or-normal flag and
 * whether the report is textual, and the composable works out the color from those. A tap anywhere
 * on the row runs the onClick callback. A preview at the end shows the abnormal case.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.galralin.patient.R

@Composable
fun TwoTextDotItem(
    modifier: Modifier = Modifier,
    key: String,
    value: String,
    isNormal: Boolean,
    isTextualReport: Boolean = false,
    onClick: () -> Unit
) {
    // The color is picked from both flags, and any abnormal result is red. For example, a normal
    // textual report gives primary_black, while a normal numeric report (isTextualReport false)
    // gives status_green.
    val dotColor = if (isTextualReport) {
        if (isNormal) {
            R.color.primary_black
        } else {
            R.color.status_red
        }
    } else {
        if (isNormal) {
            R.color.status_green
        } else {
            R.color.status_red
        }
    }

    // The clip comes before clickable, so the press ripple stays inside the same 8dp rounded
    // corners as the background.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = Color.Transparent,
                shape = RoundedCornerShape(8.dp)
            )
            .clip(RoundedCornerShape(8.dp))
            .clickable {
                onClick.invoke()
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The dot gets the color resource id chosen above, not a resolved Color.
        SmallDot(dotColor)
        // The key and value both use weight 1f, so they split the width left after the dot and
        // arrow evenly. Their mirrored paddings put corner_1 on each side of the gap between them.
        ElvarixMediumText(
            modifier = Modifier
                .weight(1f)
                .padding(
                    start = dimensionResource(R.dimen.corner_2),
                    end = dimensionResource(R.dimen.corner_1)
                ),
            text = key,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
        )
        // The value uses the same resource as the dot, so an abnormal value reads red.
        ElvarixMediumText(
            modifier = Modifier
                .weight(1f)
                .padding(
                    start = dimensionResource(R.dimen.corner_1),
                    end = dimensionResource(R.dimen.corner_2)
                ),
            text = value,
            fontSize = 12.sp,
            color = colorResource(dotColor),
            fontWeight = FontWeight.Normal,
        )
        // This drawable comes from com.elvarix.mobileandroid.R, not the imported
        // com.galralin.patient.R.
        Image(
            painter = painterResource(id = com.elvarix.mobileandroid.R.drawable.ic_arrow),
            contentDescription = "Dropdown Icon"
        )
    }
}

/**
 * The preview leaves isTextualReport at false and sets isNormal to false, so the dot and value
 * both show status_red.
 */
@Preview(showBackground = true)
@Composable
fun TwoTextDotItemPreview() {
    TwoTextDotItem(
        key = "Key",
        value = "Value",
        isNormal = false,
        onClick = {}
    )
}
