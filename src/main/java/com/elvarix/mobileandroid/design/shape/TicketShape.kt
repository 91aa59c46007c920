/*
 * Builds a ticket-like outline: a rectangle with a half-circle notch cut into the middle of its
 * left and right edges. createOutline passes the path from drawPath to Compose as a generic
 * outline, since it is neither a plain nor a rounded rectangle. The notch size comes from
 * circleRadius, converted to pixels with the current density.
 */
package com.elvarix.mobileandroid.design.shape

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

class TicketShape(private val circleRadius: Dp) : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        return Outline.Generic(path = drawPath(size, density))
    }

    private fun drawPath(size: Size, density: Density): Path {
        val middleHeight = size.height / 2f

        // Converting with the given density keeps each notch the same dp size on every screen.
        val localCircleRadius = with(density) { circleRadius.toPx() }

        // Each notch arc uses a 2r-wide oval whose center sits 0.25r outside the edge, so the arc
        // reaches 0.75r into the shape. For r = 8px and height 100px, the right oval spans y = 42
        // to 58 and its arc dips to x = width - 6.
        return Path().apply {
            reset()

            // Top Left corner
            lineTo(0f, 0f)

            // Top right corner
            lineTo(size.width, 0f)

            // Go down until the Middle right circle
            lineTo(size.width, middleHeight)

            // Draw Middle right circle
            arcTo(
                rect = Rect(
                    left = size.width - localCircleRadius.times(0.75f),
                    top = middleHeight - localCircleRadius,
                    right = size.width + localCircleRadius.times(1.25f),
                    bottom = middleHeight + localCircleRadius
                ),
                startAngleDegrees = 270f,
                sweepAngleDegrees = -180f,
                forceMoveTo = false
            )

            // Continue draw bottom right corner
            lineTo(size.width, size.height)

            // Continue draw bottom left corner
            lineTo(0f, size.height)

            lineTo(0f, size.height)

            // Draw the Middle left circle
            arcTo(
                rect = Rect(
                    left = 0f - localCircleRadius.times(1.25f),
                    top = middleHeight - localCircleRadius,
                    right = localCircleRadius.times(0.75f),
                    bottom = middleHeight + localCircleRadius
                ),
                startAngleDegrees = 90f,
                sweepAngleDegrees = -180f,
                forceMoveTo = false
            )

            // Returning to the origin finishes the contour that began at the top-left corner.
            lineTo(0f, 0f)
        }
    }
}
