/*
 * Draws a rounded horizontal progress bar with a centred "current/max" label in one Compose
 * Canvas. Before drawing, it converts the bar height to pixels and measures the label. Inside the
 * canvas it paints a full-width track, then a gradient fill whose width follows currentValue, then
 * the label on top.
 */
package com.elvarix.mobileandroid.ui.general.progressbar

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
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.design.text.poppinsFamily
import com.galralin.patient.R

@Composable
fun ProgressBarCounter(
    modifier: Modifier = Modifier,
    height: Dp = 15.dp,
    maxValue: Int,
    currentValue: Int,
    isZeroCurrentStep: Boolean = false,
    progressColor: List<Color> = listOf(
        colorResource(id = R.color.yellow_gradient_progress_mission_1),
        colorResource(id = R.color.yellow_gradient_progress_mission_3)
    ),
    trackColor: Color = colorResource(id = R.color.sys_grey_2),
) {
    // The height is converted to pixels because Canvas draws in px. Half of it serves as the
    // corner radius, which makes both bar ends semicircles.
    val progressBarHeight = with(LocalDensity.current) { height.toPx() }
    val text = "$currentValue/$maxValue"
    val textStyle = TextStyle(
        fontFamily = poppinsFamily,
        fontWeight = FontWeight.Medium,
        fontSize = 10.sp,
        textAlign = TextAlign.Center
    )

    val textMeasurer = rememberTextMeasurer()
    // The label is measured outside the Canvas so the draw block can centre it from its pixel
    // size.
    val measuredText = textMeasurer.measure(AnnotatedString(text), textStyle)

    Canvas(
        modifier = modifier
            .fillMaxWidth()
            .height(height),
    ) {
        // Half a bar height is kept as a start cap, so a nonzero fill always shows a rounded end.
        // For width 300, height 30 and max 10: (300-15)/10 = 28.5 per step, and current 4 ends at
        // 15+114 = 129. With isZeroCurrentStep false, current 0 still draws a 15 px stub.
        val targetLinePosition = (size.width - (progressBarHeight / 2)) / maxValue
        val progressLineEndX =
            if (isZeroCurrentStep) 0f else (progressBarHeight / 2) + (currentValue * targetLinePosition)

        // The track is drawn first so the fill paints over it.
        drawRoundRect(
            color = trackColor,
            topLeft = Offset.Zero,
            size = Size(size.width, progressBarHeight),
            cornerRadius = CornerRadius(progressBarHeight / 2, progressBarHeight / 2)
        )

        val gradientBrush = Brush.horizontalGradient(progressColor)
        drawRoundRect(
            brush = gradientBrush,
            topLeft = Offset.Zero,
            size = Size(progressLineEndX, progressBarHeight),
            cornerRadius = CornerRadius(progressBarHeight / 2, progressBarHeight / 2)
        )

        // The extra 10 px in y moves the label 5 px below true vertical centre.
        drawText(
            textMeasurer = textMeasurer,
            text = text,
            topLeft = Offset(
                (size.width - measuredText.size.width) / 2,
                (size.height - measuredText.size.height + 10) / 2
            ),
            style = textStyle,
            maxLines = 1
        )
    }
}


@Preview(showBackground = true, showSystemUi = true)
@Composable
fun ProgressBarCountPreview() {
    // Shows an empty track labelled "0/100".
    ProgressBarCounter(maxValue = 100, currentValue = 0, isZeroCurrentStep = true)
}
