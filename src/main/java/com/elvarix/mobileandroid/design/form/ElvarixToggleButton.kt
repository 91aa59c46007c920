/*
 * Draws a pill-shaped on/off switch on a Canvas: a rounded track in the checked or unchecked
 * color, plus a white circular thumb whose horizontal center animates between the two ends when
 * isChecked changes. The component keeps no state of its own. A tap reports the negated isChecked
 * through onClick, and the caller must pass the new value back before the thumb moves.
 */
package com.elvarix.mobileandroid.design.form

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.elvarix.mobileandroid.design.R

@Composable
fun ElvarixToggleButton(
    width: Dp = 34.dp,
    height: Dp = 20.dp,
    onClick: (Boolean) -> Unit,
    isChecked: Boolean,
    isDisabled: Boolean =false,
    checkedTrackColor: Color = colorResource(id = R.color.primary_blue),
    uncheckedTrackColor: Color = colorResource(id = R.color.sys_grey_5),
    gapBetweenThumbAndTrackEdge: Dp = 1.dp
) {

    // This is to manage Thumb Color
    val circleColor = colorResource(id = R.color.primary_white)

    // This is to manage Swipe position
    val circleOffsetXValue = height/2 - gapBetweenThumbAndTrackEdge
    // The thumb radius is half the height minus the gap. With the defaults of 34×20dp and a 1dp
    // gap, the radius is 9dp, so the center goes to 24dp when checked and to 10dp when not,
    // leaving 1dp between the thumb and each track edge.
    val circleOffsetX by animateFloatAsState(
        targetValue = if (isChecked)
            with(LocalDensity.current) { (width - circleOffsetXValue - gapBetweenThumbAndTrackEdge).toPx() }
        else
            with(LocalDensity.current) { (circleOffsetXValue  + gapBetweenThumbAndTrackEdge).toPx() }
    )

    Canvas(
        modifier = Modifier
            .size(width = width, height = height)
            .pointerInput(isChecked, isDisabled, onClick) {
                // Keying pointerInput on isChecked restarts detection, so onTap flips the current
                // value rather than a stale one. When disabled, no detector runs and taps do
                // nothing.
                if (!isDisabled){
                    detectTapGestures(onTap = { onClick(!isChecked) })
                }
            },
        onDraw = {
            val color = if (isChecked) checkedTrackColor else uncheckedTrackColor

            drawRoundRect(
                color = color,
                cornerRadius = CornerRadius(x = 10.dp.toPx(), y = 10.dp.toPx())
            )

            drawCircle(
                color = circleColor,
                radius = circleOffsetXValue.toPx(),
                center = Offset(x = circleOffsetX, y = size.height / 2)
            )
        }
    )
}
