/*
 * Draws a horizontal bar split into equal rounded segments on a Canvas, coloring the first
 * completedStep segments with completedColor and the rest with progressColor. Dp sizes are
 * converted to pixels first, and the draw lambda is remembered against every value it reads, so it
 * is rebuilt when any of them changes.
 */
package com.elvarix.mobileandroid.ui.general.progressbar

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galralin.patient.R

@Composable
fun StepProgressBar(
    modifier: Modifier = Modifier,
    totalStep: Int,
    completedStep: Int,
    completedColor: Color = colorResource(R.color.accent_color),
    progressColor: Color = colorResource(R.color.sys_grey_2),
    height: Dp = 4.dp,
    gap: Dp = 4.dp
) {
    val heightPx = with(LocalDensity.current) { height.toPx() }
    val gapPx = with(LocalDensity.current) { gap.toPx() }
    // Half the bar height, so each segment has fully rounded ends
    val cornerRadius = heightPx / 2
    Canvas(
        modifier = modifier
            .fillMaxWidth()
            .height(height),
        onDraw = remember<DrawScope.() -> Unit>(
            totalStep,
            gapPx,
            completedStep,
            completedColor,
            progressColor,
            cornerRadius,
            heightPx
        ) {
            {
                val canvasWidth = size.width
                // The width left after the gaps is shared equally, so a 100px canvas with 5 steps
                // and 4px gaps gives (100 - 16) / 5 = 16.8px per segment. With totalStep of zero
                // the loop draws nothing.
                val stepWidth = (canvasWidth - (totalStep - 1) * gapPx) / totalStep

                for (i in 0 until totalStep) {
                    val start = i * (stepWidth + gapPx)
                    val end = start + stepWidth
                    val startX = 0f + start
                    // Clamping keeps float rounding from pushing the last segment past the right
                    // edge.
                    val endX = end.coerceAtMost(canvasWidth)
                    // With completedStep 2, indices 0 and 1 get completedColor.
                    val color = if (i < completedStep) completedColor else progressColor
                    drawRoundRect(
                        topLeft = Offset(startX, 0f),
                        size = Size(endX - startX, heightPx),
                        cornerRadius = CornerRadius(cornerRadius, cornerRadius),
                        color = color
                    )
                }
            }
        }
    )
}

@Preview
@Composable
fun StepProgressBarPreview() {
    // Uses the default colors and 4dp height and gap.
    StepProgressBar(
        totalStep = 5,
        completedStep = 2
    )
}
