/*
 * Builds a Compose shape that is a fixed triangle, 12 dp wide and 16 dp tall, and ignores the
 * given size and layout direction. The right angle sits at (w, 0), and the slanted edge runs from
 * the top-left corner down to (w, h).
 */
package com.elvarix.mobileandroid.ui.chat.chatagent

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

class TopLeftTriangleEdgeShape : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        // At density 2 these are 24 px and 32 px; filling the path joins (0, 0) back to (w, h).
        val w = with(density) { 12.dp.toPx() }
        val h = with(density) { 16.dp.toPx() }
        val path = Path().apply {
            moveTo(w, h)
            lineTo(w, 0f)
            lineTo(0f, 0f)
        }

        return Outline.Generic(path)
    }
}
