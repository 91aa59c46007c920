/*
 * Draws a small label: a Material Card with 4 dp rounded corners wraps a Box, whose background
 * colour and 8 dp side padding frame one line of medium-weight text from
 * ElvarixBody4MobileRegular. The caller supplies the modifier and both colours, and the preview
 * fills them from colour resources.
 */
package com.elvarix.mobileandroid.design.tag

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.elvarix.mobileandroid.design.text.ElvarixBody4MobileRegular

@Composable
fun ElvarixTag(
    modifier: Modifier,
    title: String,
    titleColor: Color,
    backgroundColor: Color
) {
    // The Card clips its content to this shape, so the Box background below shows 4 dp rounded
    // corners rather than square ones.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(4.dp)
    ) {
        // Vertical padding is zero, so the tag's height comes from the text alone, and the
        // caller's modifier applies to the Card, not to this Box.
        Box(
            modifier = Modifier
                .background(backgroundColor)
                .padding(horizontal = 8.dp, vertical = 0.dp),
            contentAlignment = Alignment.TopStart
        ) {
            ElvarixBody4MobileRegular(
                title = title,
                fontWeight = FontWeight.Medium,
                textColor = titleColor,
            )
        }
    }
}

@Preview
@Composable
fun ElvarixTagPreview() {
    ElvarixTag(
        modifier = Modifier,
        title = "MEAL",
        titleColor = colorResource(id = com.elvarix.mobileandroid.design.R.color.status_green),
        backgroundColor = colorResource(id = com.elvarix.mobileandroid.design.R.color.bg_green_light)
    )
}
