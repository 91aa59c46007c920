/*
 * Draws a 1dp black horizontal line along the bottom edge of whatever area the draw scope covers,
 * for use as a draw lambda.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.active.appointment

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

import com.galralin.patient.R

private object CalendarSelectorDivider: (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) = with(drawScope) {
        // The line's centre sits half a stroke above the bottom, so the whole 1dp stroke stays
        // inside the bounds. At 2px per dp and a 100px height, y = 99.
        drawScope.drawLine(
            start = Offset(0F, drawScope.size.height - ((1).dp.toPx() / 2)),
            end = Offset(
                drawScope.size.width,
                drawScope.size.height - ((1).dp.toPx() / 2)
            ),
            strokeWidth = (1).dp.toPx(),
            color = Color.Black
        )
    }
}
