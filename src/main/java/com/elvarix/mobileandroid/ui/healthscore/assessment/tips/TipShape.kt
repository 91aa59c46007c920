/*
 * Adapts drawTipPath to Compose's Shape, returning the tip path for the measured bounds as a
 * generic outline. The corner and pointer sizes are given in pixels, already converted by the
 * caller.
 */
package com.elvarix.mobileandroid.ui.healthscore.assessment.tips

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class TipShape(
    private val cornerRadius: Float,
    private val widthPointer: Float,
    private val heightPointer: Float
): Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        // Density and layout direction are ignored, so the pointer stays centered in right-to-left
        // layouts too.
        return Outline.Generic(
            path = drawTipPath(
                width = size.width,
                height = size.height,
                corner = cornerRadius,
                heightPointer = heightPointer,
                widthPointer = widthPointer
            )
        )
    }
}
