/*
 * Builds the mirror of the top-left shape: a fixed 12 dp by 16 dp triangle whose right angle is at
 * the origin. Its slanted edge runs from (w, 0) down to (0, h), whatever size or layout direction
 * is passed in.
 */
package com.elvarix.mobileandroid.ui.chat.chatagent

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

class TopRightTriangleEdgeShape : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        // At density 2 these are 24 px and 32 px; filling the path joins (w, 0) back to (0, h).
        val w = with(density) { 12.dp.toPx() }
        val h = with(density) { 16.dp.toPx() }
        val path = Path().apply {
            moveTo(0f, h)
            lineTo(0f, 0f)
            lineTo(w, 0f)
        }

        return Outline.Generic(path)
    }
}
