/*
 * Draws a 40dp-tall rounded search bar that cannot be typed into: the whole bar is one tap target
 * that runs onClick. It shows a search icon, then the optional text and hint, and reports its
 * laid-out height in dp through getHeight after each layout pass.
 */
package com.elvarix.mobileandroid.ui.healthshop.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.utils.rippleClickable
import com.galralin.patient.R

@Composable
fun SearchBarClickable(
    modifier: Modifier = Modifier,
    text: String? = null,
    hint: String? = null,
    getHeight: (Dp) -> Unit = {},
    onClick: () -> Unit,
) {
    // One shape is shared by the background, border and clip so that all three follow the same 8dp
    // corners.
    val shape = RoundedCornerShape(8.dp)
    // Pixels per dp, used to convert the measured pixel height back to dp.
    val density = LocalDensity.current.density

    // clip comes before rippleClickable so the ripple stays inside the rounded corners. getHeight
    // may fire on every layout pass, e.g. 110 px at density 2.75 reports 40dp.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(40.dp)
            .background(color = colorResource(id = R.color.primary_white), shape = shape)
            .border(width = 1.dp, color = colorResource(id = R.color.sys_grey_2), shape = shape)
            .clip(shape = shape)
            .rippleClickable { onClick() }
            .onGloballyPositioned { coordinates ->
                // Report the measured height converted from pixels to dp
                getHeight((coordinates.size.height / density).dp)
            },
        contentAlignment = Alignment.TopStart
    ) {
        // The 8dp vertical padding leaves 24dp of the 40dp height for the centred icon and text.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 12.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Image(painter = painterResource(id = com.elvarix.mobileandroid.R.drawable.ic_search_bar), contentDescription = null)
            // text and hint are independent, so passing both shows them side by side, and passing
            // neither leaves only the icon.
            text?.let {
                ElvarixMediumText(text = it, fontWeight = FontWeight.Normal, modifier = Modifier.padding(top = 2.dp))
            }
            hint?.let {
                ElvarixMediumText(text = it, color = colorResource(R.color.sys_grey_4), fontWeight = FontWeight.Normal, modifier = Modifier.padding(top = 2.dp))
            }
        }
    }
}

@Preview
@Composable
fun SearchBarClickablePreview() {
    // Preview with only text set, so no hint is drawn.
    SearchBarClickable(text = "Test", onClick = {})
}
