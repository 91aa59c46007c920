/*
 * Renders a tappable text chip whose border, background and text colours depend on isSelected;
 * border and background fade between their two colours over 200 ms. The chip keeps no selection
 * state of its own: a tap only passes its id to onSelect, and the caller must supply the new
 * isSelected on the next composition for the look to change.
 */
package com.elvarix.mobileandroid.ui.picker.component

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.design.text.ElvarixStandardText
import com.galralin.patient.R

@Composable
fun <T> ChipSelector(
    id: T,
    text: String,
    isSelected: Boolean,
    onSelect: (T) -> Unit
) {
    // When isSelected flips, the colour animates from its current value to the new target rather
    // than jumping.
    val borderColor by animateColorAsState(
        targetValue = if (isSelected) colorResource(id = R.color.accent_color) else colorResource(
            id = R.color.sys_grey_2
        ), animationSpec = tween(200), label = ""
    )
    val backgroundColor by animateColorAsState(
        targetValue = if (isSelected) colorResource(id = R.color.bg_card_orange) else colorResource(
            id = R.color.primary_white
        ),
        animationSpec = tween(200), label = ""
    )
    // The background is drawn before the padding, so it fills the padded area inside the rounded
    // clip. The text colour is not animated and switches at once.
    ElvarixStandardText(
        text = text,
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .border(color = borderColor, width = 1.dp, shape = RoundedCornerShape(8.dp))
            .background(backgroundColor)
            .padding(horizontal = 8.dp, vertical = 6.dp)
            .toggleable(value = isSelected, onValueChange = { onSelect(id) }),
        textSize = 12.sp,
        lineHeightSize = 18.sp,
        textColor = if (!isSelected) colorResource(id = R.color.primary_black) else colorResource(
            id = R.color.accent_color
        ),
        textAlign = TextAlign.Center
    )
}
