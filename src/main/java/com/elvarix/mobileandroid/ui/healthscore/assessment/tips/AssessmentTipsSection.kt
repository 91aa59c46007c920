/*
 * Draws a tip card: a padded, full-width box whose background is a TipShape outline painted in
 * drawBehind, first as an off-white fill with a soft shadow and then as a thin gray border.
 * Inside, a column shows a bullet icon beside a localized heading, with one randomly picked tip
 * from the insight data below them.
 */
package com.elvarix.mobileandroid.ui.healthscore.assessment.tips

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentText
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleText
import com.elvarix.mobileandroid.ui.healthscore.assessment.insightsection.InsightSectionData
import kotlin.collections.randomOrNull

@Composable
fun AssessmentTipsSection(
    insightSectionData: InsightSectionData,
    modifier: Modifier
) {
    // These pixel sizes feed the shape. The pointer takes the top 14dp of the box, so the column's
    // 35dp top padding keeps the heading below it.
    val widthPointer = 16.dp
    val heightPointer = 14.dp

    Box(
        modifier = modifier
            .padding(
                start = 20.dp,
                end = 20.dp
            )
            .fillMaxWidth()
            .drawBehind {
                val shadowColor = Color(0x66000029).toArgb()

                val background = Color(0xFFFAF9F6).toArgb()

                val drawableCanvas = drawContext.canvas

                // The shadow is set on the underlying Android paint because Compose's Paint has no
                // shadow-layer API. The framework color assigned there is the fill that gets
                // drawn, and the 16dp blur with zero offset spreads the shadow evenly on all
                // sides.
                val shadowPaint = Paint().apply {
                    style = PaintingStyle.Fill
                    color = Color.Blue
                    asFrameworkPaint().apply {
                        color = background
                        setShadowLayer(16.dp.toPx(), 0.dp.toPx(), 0.dp.toPx(), shadowColor)
                    }
                }

                // The outline is built once per draw pass from the current size and reused for
                // both passes, so the fill and the border match exactly.
                val outline = TipShape(16.dp.toPx(), widthPointer.toPx(), heightPointer.toPx())
                    .createOutline(size, layoutDirection, this)
                drawableCanvas.drawOutline(
                    outline = outline,
                    paint = shadowPaint
                )

                val strokePaint = Paint().apply {
                    style = PaintingStyle.Stroke
                    strokeWidth = 1.dp.toPx()
                    color = Color(0XFFE0E0E0)
                }

                // This is drawn after the fill, so the 1dp border sits on top of the shadowed
                // background.
                drawableCanvas.drawOutline(
                    outline = outline,
                    paint = strokePaint
                )
            },
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .padding(
                    start = 30.dp,
                    end = 30.dp,
                    top = 35.dp,
                    bottom = 35.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                Image(
                    modifier = Modifier,
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_bullet_light),
                    contentDescription = ""
                )
                ElvarixBodyTitleText(
                    modifier = Modifier.padding(
                        start = 12.dp,
                        top = 2.dp
                    ),
                    text = stringResource(id = R.string.survey_assessment_tip_did_you_know)
                )
            }

            // remember is keyed on the tips list, so the same random tip survives recomposition
            // and a new one is picked only when the list changes. A null or empty list shows empty
            // text.
            ElvarixBodyContentText(
                modifier = Modifier.padding(
                    top = 16.dp
                ),
                text = remember(insightSectionData.tips) { insightSectionData.tips?.randomOrNull() } ?: "",
            )
        }
    }

}

// Rounded rectangle with a triangular pointer centered on its top edge.
fun drawTipPath(
    width: Float,
    height: Float,
    corner: Float,
    widthPointer: Float,
    heightPointer: Float
): Path {

    return Path().apply {
        reset()
        // The start point is below the top-left corner at y = corner + heightPointer, because the
        // body's top edge is lowered by heightPointer to make room for the pointer. Each corner is
        // a quadratic curve whose control point is the square corner.
        moveTo(x = 0f, y = 0f + corner + heightPointer)
        quadraticBezierTo(
            x1 = 0f, y1 = 0f + heightPointer,
            x2 = 0f + corner, y2 = 0f + heightPointer
        )

        // For example, width 300 and widthPointer 16 put the pointer base from x 142 to 158, with
        // the apex at (150, 0). Widths under 2·corner + widthPointer make these segments double
        // back.
        lineTo(x = width / 2 - widthPointer / 2, y = 0f + heightPointer)
        lineTo(x = width / 2, y = 0f)
        lineTo(x = width / 2 + widthPointer / 2, y = 0f + heightPointer)
        lineTo(x = width - corner, y = 0f + heightPointer)

        quadraticBezierTo(
            x1 = width, y1 = 0f + heightPointer,
            x2 = width, y2 = 0f + corner + heightPointer
        )
        lineTo(x = width, y = height - corner)

        quadraticBezierTo(
            x1 = width, y1 = height,
            x2 = width - corner, y2 = height
        )

        lineTo(x = 0f + corner, y = height)

        quadraticBezierTo(
            x1 = 0f, y1 = height,
            x2 = 0f, y2 = height - corner
        )
        lineTo(x = 0f, y = 0f + corner + heightPointer)

        close()
    }

}
