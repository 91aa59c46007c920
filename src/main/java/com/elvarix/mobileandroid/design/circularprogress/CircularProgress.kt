/*
 * Draws a ring-shaped progress gauge with a number and a label in its centre. An animated float
 * starts at -1 and is retargeted to value by an effect, so the arc sweeps toward value over
 * animationDuration. The canvas stacks three layers: a filled background disc, a white inner disc
 * that leaves a ring of indicatorThickness, and a rounded arc drawn inside that ring. The centre
 * shows maxValue minus value, shortened if long, unless showValueFromZero asks for value itself.
 */
package com.elvarix.mobileandroid.design.circularprogress

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.design.R
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.design.utils.formatNumber

@Composable
fun CircularProgress(
    modifier: Modifier = Modifier,
    size: Dp = 143.dp,
    indicatorColor: Color = colorResource(R.color.status_green),
    indicatorLabelColor: Color = colorResource(R.color.status_green),
    backgroundColor: Color = colorResource(R.color.bg_green_light),
    indicatorThickness: Dp = 16.dp,
    value: Int,
    maxValue: Int,
    showValueFromZero: Boolean = false,
    label: String = "Remaining Cal",
    labelColor: Color = colorResource(R.color.status_green),
    animationDuration: Int = 1000,
    textAlign: TextAlign = TextAlign.Left
) {
    // Initial target before the effect runs, so on first display the arc animates up from -1
    // rather than appearing at its final size.
    var setValue by remember { mutableStateOf(-1f) }

    // Follows setValue with a tween of animationDuration milliseconds; a new target makes it
    // animate on from wherever it currently is.
    val animationValue by animateFloatAsState(
        targetValue = setValue,
        animationSpec = tween(durationMillis = animationDuration)
    )

    // Keyed on value, so this runs on entry into composition and again whenever value changes,
    // retargeting the animation.
    LaunchedEffect(value) {
        setValue = value.toFloat()
    }

    Box(
        modifier = modifier.size(size),
        contentAlignment = Alignment.Center
    ) {
        Canvas(modifier = Modifier.size(size = size)) {
            // The radius is half the canvas height, so this disc fills the whole square.
            drawCircle(
                color = backgroundColor,
                radius = this.size.height / 2f,
                center = Offset(x = this.size.width / 2f, y = this.size.height / 2f)
            )
            // With size 143dp and thickness 16dp the radius is 71.5 - 16 = 55.5dp, leaving a 16dp
            // band of the background disc visible as the track.
            drawCircle(
                color = Color.White,
                radius = (size / 2f - indicatorThickness).toPx(),
                center = Offset(x = this.size.width / 2f, y = this.size.height / 2f)
            )
            // The stroke is centred on the arc path, so insetting by half the thickness lines it
            // up with the track. At 143dp and 16dp the path diameter is 127dp at offset 8dp, and
            // the stroke covers 0 to 16dp from the edge. The sweep is animationValue * 360 /
            // maxValue, so 500 of 2000 gives 90 degrees. -270 is the same angle as 90, so the arc
            // starts at the bottom and runs clockwise.
            drawArc(
                color = indicatorColor,
                startAngle = -270f, // Offset the start angle by -270 degrees
                sweepAngle = animationValue * 360 / maxValue,
                useCenter = false,
                topLeft = Offset(x = (indicatorThickness / 2).toPx(), y = (indicatorThickness / 2).toPx()),
                size = Size(
                    width = (size - indicatorThickness).toPx(),
                    height = (size - indicatorThickness).toPx()
                ),
                style = Stroke(width = indicatorThickness.toPx(), cap = StrokeCap.Round)
            )
        }
        // Positive text keeps 6 characters and negative text keeps 7, which allows for the minus
        // sign. For example, a 7-character positive "1234567" becomes "123456...". A value of zero
        // is never shortened.
        val residualCal = maxValue - value
        var text = residualCal.formatNumber()
        if (residualCal > 0 && text.length > 6) {
            text = text.substring(0, 6) + "..."
        } else if (residualCal < 0 && text.length > 7) {
            text = text.substring(0, 7) + "..."
        }
        // When showValueFromZero is set, value is shown as formatted, without the shortening
        // above.
        DisplayText(
            textColor = indicatorLabelColor,
            value = if (!showValueFromZero) text else value.formatNumber(),
            label = label,
            labelColor = labelColor,
            textAlign = textAlign
        )
    }
    // Emitted as a sibling of the Box in the caller's layout, not inside the gauge.
    Spacer(modifier = Modifier.height(32.dp))
}

/**
 * Centres the number at 24sp above the label at 10sp; textAlign is applied only to the label.
 */
@Composable
private fun DisplayText(textColor: Color, value: String, label: String, labelColor: Color, textAlign: TextAlign) {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ElvarixMediumText(
            text = value,
            fontSize = 24.sp,
            color = textColor
        )
        ElvarixMediumText(
            text = label,
            fontSize = 10.sp,
            color = labelColor,
            textAlign = textAlign
        )
    }
}
