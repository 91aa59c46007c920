/*
 * Draws a progress bar on a Canvas: a grey rounded track, a gradient fill sized from the current
 * step, and a vector pointer at the fill's end. Dp sizes become pixels through the current
 * density, and the draw block derives each step's width from the measured canvas width. The track
 * sits below a gap-high strip at the top, and the pointer is drawn from the top edge.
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
fun ProgressBarGradientWithPointer(
    modifier: Modifier = Modifier,
    @DrawableRes pointer: Int = R.drawable.ic_polygon,
    maximalStep: Int = 100,
    minimalStep: Int = 0,
    currentStep: Int,
    colors: List<Color> = listOf(Color.Blue, Color.Red),
    gap: Dp = 2.5.dp,
    height: Dp = 15.dp,
    isZeroCurrentStepWidth: Boolean = false,
) {
    val density = LocalDensity.current
    val heightInPx = with(density) { height.toPx() }
    val gapInPx = with(density) { gap.toPx() }

    val painter = rememberVectorPainter(ImageVector.vectorResource(pointer))

    val colorBackground = colorResource(id = com.galralin.patient.R.color.sys_grey_2)

    // Half the track height, so both ends of the track and the fill are fully rounded.
    val cornerRadius = heightInPx / 2

    Canvas(
        modifier = modifier
            .fillMaxWidth()
            .height(height + gap),
    ) {
        val totalWidth = size.width
        // Pixels per step after reserving five corner radii; a 300 px wide, 30 px tall bar gives
        // (300 - 75) / 100 = 2.25 px per step.
        val stepWidth = (totalWidth - 5 * cornerRadius) / maximalStep

        var actualCurrentStep = currentStep
        // Any step at or below minimalStep draws as step zero, and above it the raw step is used,
        // not an offset from minimalStep.
        if (currentStep <= minimalStep) {
            actualCurrentStep = 0
        }
        val progressWidth = if (isZeroCurrentStepWidth) {
            0f
        } else {
            // The added radius leaves a rounded stub at step zero; with 2.25 px steps and radius
            // 15, step 50 gives 127.5 px.
            actualCurrentStep * stepWidth + cornerRadius
        }

        // draw background track
        drawRoundRect(
            color = colorBackground,
            topLeft = Offset(0f, gapInPx),
            size = Size(size.width, heightInPx),
            cornerRadius = CornerRadius(cornerRadius, cornerRadius),
        )

        // draw progress with linear gradient color
        val brush = Brush.horizontalGradient(colors)
        drawRoundRect(
            brush = brush,
            topLeft = Offset(0f, gapInPx),
            size = Size(progressWidth, heightInPx),
            cornerRadius = CornerRadius(cornerRadius, cornerRadius),
        )

        // draw pointer
        translate(left = progressWidth) {
            with(painter) {
                draw(
                    size = painter.intrinsicSize,
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun ProgressBarGradientWithPointerPreview() {
    val darkPointLoyality = colorResource(id = com.galralin.patient.R.color.gradient_dark_point_loyalty)

    // The repeated dark color makes the evenly spaced gradient reach it halfway and hold it across
    // the right half.
    val colors = listOf(
        colorResource(id = com.galralin.patient.R.color.gradient_light_point_loyalty),
        darkPointLoyality,
        darkPointLoyality,
    )

    ProgressBarGradientWithPointer(
        maximalStep = 500000,
        currentStep = 0,
        colors = colors,
        isZeroCurrentStepWidth = true,
    )
}
