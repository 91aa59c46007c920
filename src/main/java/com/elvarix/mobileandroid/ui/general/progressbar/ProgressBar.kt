/*
 * Draws a horizontal step indicator on a Canvas: a translucent rounded track, then an opaque
 * rounded fill whose width is the share of steps done. Both rectangles sit 1dp in from the
 * top-left and are shrunk by 1dp on each side, so the fill lines up with the track's left edge.
 */
package com.elvarix.mobileandroid.ui.general.progressbar

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.elvarix.mobileandroid.R
import kotlin.math.min

@Composable
fun ProgressBar(
    modifier: Modifier = Modifier,
    currentStep: Int,
    totalStep: Int,
    heightProgressBar: Dp = dimensionResource(id = R.dimen.height_progress_bar_personalization_survey),
    cornerRadius: Dp = 2.dp,
    colorBackground: Color = Color(0xFFE0E0E0),
    colorProgress: Color = Color(0xFFFFFFFF),
    alphaBackground: Float = 0.48F,
) {
    val density = LocalDensity.current
    // Converted to pixels once here because drawing inside the Canvas works in pixels.
    val offsetStart = with(density) { 1.dp.toPx() }
    val heightPx = with(density) { heightProgressBar.toPx() }

    // The Canvas is 2dp taller than the bar height, while both rectangles use heightPx minus the
    // two 1dp insets.
    Canvas(
        modifier = modifier
            .height(heightProgressBar + 2.dp)
    ) {
        val width = size.width
        drawRoundRect(
            color = colorBackground,
            topLeft = Offset(offsetStart, offsetStart),
            size = Size(width - offsetStart * 2f, heightPx - offsetStart * 2f),
            cornerRadius = CornerRadius(cornerRadius.toPx()),
            alpha = alphaBackground,
        )
        // Filled part never exceeds the total number of steps
        val widthColor = (width - offsetStart * 2f) * (min(currentStep, totalStep) * 1f / totalStep)
        // With the preview's 7 of 8 steps and an inner width of 196px, the fill is 196 × 7/8 =
        // 171.5px wide; unlike the track, it is drawn without alpha.
        drawRoundRect(
            color = colorProgress,
            topLeft = Offset(offsetStart, offsetStart),
            size = Size(widthColor, heightPx - offsetStart * 2f),
            cornerRadius = CornerRadius(cornerRadius.toPx()),
        )
    }
}


@Preview
@Composable
fun ProgressBarPreview() {
    ProgressBar(
        currentStep = 7,
        totalStep = 8
    )
}
