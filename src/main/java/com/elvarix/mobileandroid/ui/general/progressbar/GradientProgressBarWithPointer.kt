/*
 * Draws a rounded bar filled with a horizontal gradient and places a vector pointer image across
 * it at a spot set by completedStep out of totalStep. Dp sizes are converted to pixels once, then
 * one Canvas draws the bar and shifts the pointer sideways. The preview shows it half done with
 * three color resources.
 */
package com.elvarix.mobileandroid.ui.general.progressbar

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.elvarix.mobileandroid.R

@Composable
fun GradientProgressBarWithPointer(
    modifier: Modifier = Modifier,
    @DrawableRes pointer: Int = R.drawable.ic_polygon,
    totalStep: Int = 100,
    completedStep: Int,
    colors: List<Color> = listOf(Color.Blue, Color.Red),
    gap: Dp = 2.5.dp,
    height: Dp = 15.dp,
) {
    val density = LocalDensity.current
    // DrawScope sizes are in pixels, so Dp values are converted here with the current density.
    val heightInPx = with(density) { height.toPx() }
    val gapInPx = with(density) { gap.toPx() }
    val painterPointer = rememberVectorPainter(
        image = ImageVector.vectorResource(
            id = pointer
        )
    )

    // The extra gap in height leaves a strip above the bar; the pointer is drawn from the canvas
    // top edge, so it starts in that strip.
    Canvas(
        modifier = modifier
            .fillMaxWidth()
            .height(height + gap)
    ) {
        // The bar starts gapInPx down, and a corner radius of half its height makes both ends
        // fully round.
        drawRoundRect(
            brush = Brush.horizontalGradient(colors = colors),
            topLeft = Offset(0f, gapInPx),
            size = Size(
                width = size.width,
                height = heightInPx
            ),
            cornerRadius = CornerRadius(
                x = heightInPx / 2,
                y = heightInPx / 2
            )
        )

        // Pointer position: completed steps along the usable width, shifted by the corner radius
        val fullSize = size.width - (5 * (heightInPx / 2))
        val stepSize = fullSize / totalStep
        // Example: width 300px, height 15px gives fullSize 300 - 37.5 = 262.5 and stepSize 26.25
        // for 10 steps, so step 5 lands at 131.25 + 7.5 = 138.75px.
        val completedWidth = (completedStep * stepSize) + (heightInPx / 2)

        // Only the pointer's left edge is moved to completedWidth; it is not centered on that
        // point.
        translate(left = completedWidth) {
            with(painterPointer) {
                // intrinsicSize is the size the vector resource declares, so the pointer is not
                // scaled to the bar.
                draw(size = intrinsicSize)
            }
        }
    }
}

@Preview
@Composable
fun GradientProgressBarPreview() {
    // Colors spread left to right in list order, good to bad.
    val colors = listOf(
        colorResource(id = com.galralin.patient.R.color.gradient_good),
        colorResource(id = com.galralin.patient.R.color.gradient_moderate),
        colorResource(id = com.galralin.patient.R.color.gradient_bad)
    )

    GradientProgressBarWithPointer(
        totalStep = 10,
        completedStep = 5,
        colors = colors
    )
}
