/*
 * Draws a flat rectangular progress bar across the full available width: a solid track over the
 * whole Canvas, then a horizontal gradient rectangle from the left edge whose width scales with
 * currentValue over maxValue. The default colors are read from app resources when the composable
 * runs.
 */
package com.elvarix.mobileandroid.ui.general.progressbar

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galralin.patient.R

@Composable
fun ProgressBarRect(
    modifier: Modifier = Modifier,
    height: Dp = 15.dp,
    maxValue: Int,
    currentValue: Int,
    progressColor: List<Color> = listOf(
        colorResource(id = R.color.yellow_gradient_progress_mission_1),
        colorResource(id = R.color.yellow_gradient_progress_mission_3)
    ),
    trackColor: Color = colorResource(id = R.color.sys_grey_2)
) {
    val density = LocalDensity.current
    val heightPx = with(density) { height.toPx() }
    Canvas(
        modifier = modifier
            .fillMaxWidth()
            .height(height)
    ) {
        // The float width is divided by maxValue before multiplying, so a 360px canvas with the
        // preview's 50 of 100 gives 3.6 × 50 = 180px; the result is not clamped to the canvas
        // width.
        val progressWidth = size.width / maxValue * currentValue
        drawRect(
            color = trackColor,
            topLeft = Offset(0f, 0f),
            size = Size(size.width, heightPx)
        )
        // Drawn after the track so the gradient covers it from the left.
        drawRect(
            brush = Brush.horizontalGradient(
                progressColor
            ),
            topLeft = Offset(0f, 0f),
            size = Size(progressWidth, heightPx)
        )
    }
}

@Preview
@Composable
fun ProgressBarRectPreview() {
    ProgressBarRect(
        maxValue = 100,
        currentValue = 50
    )
}
