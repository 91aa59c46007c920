package com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.elvarix.mobileandroid.R

// Vertical tracker for the reschedule landing screen: a filled dot on top,
// a dashed line below it and an outlined ring marker at the bottom.

@Composable
private fun LineTracking() {
    val color = colorResource(id = R.color.term_and_condition_color)
    Column(
        modifier = Modifier
            .width(8.dp)
            .fillMaxHeight()
            .padding(top = 7.dp, bottom = 28.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Canvas(modifier = Modifier
            .width(8.dp)
            .size(8.dp),
            onDraw = {
                drawRoundRect(
                    color = color,
                    size = Size(8.dp.toPx(), 8.dp.toPx()),
                    cornerRadius = CornerRadius(36.dp.toPx(), 36.dp.toPx())
                )
            })
        // Intervals are in pixels: 10px dash, 10px gap. A phase of 20f is one full 20px period, so
        // the pattern still starts with a dash at the top.
        val pathEffect = PathEffect.dashPathEffect(intervals = floatArrayOf(10f, 10f), phase = 20f)
        // The 4dp start padding shifts the draw origin, so the line sits at x = 4dp, the middle of
        // the 8dp-wide dot above it.
        Canvas(modifier = Modifier
            .width(1.dp)
            .fillMaxHeight()
            .padding(start = 4.dp),
            onDraw = {
                drawLine(
                    color = color,
                    start = Offset(0f, 0f),
                    end = Offset(0f, size.height),
                    pathEffect = pathEffect
                )
            }
        )
        // A 6dp square inside an 8dp box with a 1dp start inset keeps the ring centred. The 36dp
        // corner radius is far above half the side, so it renders as a circle. The stroke width is
        // in pixels, not dp.
        Canvas(modifier = Modifier
            .width(8.dp)
            .size(8.dp)
            .padding(start = 1.dp),
            onDraw = {
                drawRoundRect(
                    color = color,
                    size = Size(6.dp.toPx(), 6.dp.toPx()),
                    style = Stroke(width = 3f, cap = StrokeCap.Round),
                    cornerRadius = CornerRadius(36.dp.toPx(), 36.dp.toPx())
                )
            }
        )
    }
}
