/*
 * Draws small circular markers: a plain coloured dot, and a fixed-size coloured circle with a
 * short centred label. Both take colour resource IDs and resolve them, and their sizes, from
 * resources during composition.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components

import androidx.annotation.ColorRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.design.text.ElvarixMediumText

import com.galralin.patient.R

@Composable
fun SmallDot(
    @ColorRes color : Int
){
    Box(
        modifier = Modifier
            .size(dimensionResource(R.dimen.margin_0p75))
            .clip(CircleShape)
            .background(colorResource(color))
    )
}

@Composable
fun SmallDotWithText(
    modifier: Modifier = Modifier,
    text : String,
    @ColorRes backgroundColor: Int = R.color.accent_color,
    @ColorRes textColor: Int = R.color.primary_white
){
    // The circle keeps the size of R.dimen.corner_4 whatever the text length, and clip also cuts
    // the label off at the circle's edge.
    Box(
        modifier = modifier
            .size(dimensionResource(R.dimen.corner_4))
            .clip(CircleShape)
            .background(colorResource(backgroundColor)),
        contentAlignment = Alignment.TopStart
    ){
        // align(Center) overrides the Box's TopStart alignment for this child, and the fractional
        // padding only nudges the glyphs slightly off centre.
        ElvarixMediumText(
            modifier = Modifier.align(Alignment.Center).padding(start = 0.dp, top = 0.7.dp, end = 0.5.dp, bottom =0.dp ),
            text = text,
            fontSize = 10.sp,
            color = colorResource(textColor)
        )
    }
}

@Preview
@Composable
fun SmallDotWithTextPreview(){
    // Shows the badge with its default accent background and white text.
    SmallDotWithText(text = "10")
}
