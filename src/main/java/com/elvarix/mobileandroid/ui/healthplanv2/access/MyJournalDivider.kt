/*
 * Draw callback that paints a 1 dp black line across the full width at the bottom edge.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

import com.galralin.patient.R

object MyJournalDivider : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        drawScope.apply {
            val thickness = 1
            // Converts 1 dp to pixels. At density 3 the stroke is 3px and its centre sits at
            // height minus 1.5, so the whole stroke stays inside the bounds.
            val extra = thickness * density
            drawLine(
                color = Color.Black,
                strokeWidth = extra,
                start = Offset(
                    x = 0f,
                    y = size.height - extra.div(2)
                ),
                end = Offset(
                    x = size.width,
                    y = size.height - extra.div(2)
                )
            )
        }
    }
}
