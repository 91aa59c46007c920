/*
 * Draw callback for the calendar selector's divider, sized from the draw scope's density and size.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access.myservices

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import com.galralin.patient.R

// Draws a 1dp line along the bottom edge of the calendar selector.
private object CalendarSelectorDividerDraw : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) = with(drawScope) {
        val borderWidth = 1.dp.toPx()
        // Strokes are centred on their line, so moving it up by half the width keeps the whole
        // stroke inside the bounds: at 2x density a 48px height gives y 47, which paints 46 to 48.
        val borderY = size.height - borderWidth / 2
        drawLine(
            color = Color.Black,
            start = Offset(0f, borderY),
            end = Offset(size.width, borderY),
            strokeWidth = borderWidth,
        )
    }
}
