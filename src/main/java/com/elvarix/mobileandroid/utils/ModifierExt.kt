package com.elvarix.mobileandroid.utils

import android.content.res.Resources
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin
import com.elvarix.mobileandroid.design.utils.rippleClickable as designRippleClickable

/** The design system's ripple click. */
fun Modifier.rippleClickable(onClick: () -> Unit): Modifier = designRippleClickable(onClick)

@JvmName("rippleClickableOn")
fun rippleClickable(modifier: Modifier, onClick: () -> Unit): Modifier =
    modifier.designRippleClickable(onClick)

/** A click with no ripple or other indication. */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = composed {
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = onClick,
    )
}

/** A dimension resource used as a font size: the same number of sp as it has dp. */
@Composable
fun Dp.getTextSp(): TextUnit = with(LocalDensity.current) { this@getTextSp.toSp() }

@JvmName("textSpOf")
@Composable
fun getTextSp(dp: Dp): TextUnit = dp.getTextSp()

val Dp.textSp: TextUnit
    @JvmName("textSpValue")
    @Composable
    get() = getTextSp()

/** Pixels for this dp on the device screen, for code outside a Density scope. */
fun Dp.toPx(): Float = value * Resources.getSystem().displayMetrics.density

/** Dp for a pixel size on the device screen, for code outside a Density scope. */
fun getDpFromPx(px: Int): Dp = (px / Resources.getSystem().displayMetrics.density).dp

/** Draws a 1-line border of width along one edge only. */
fun Modifier.border(location: BorderPosition, width: Dp, color: Color): Modifier = drawBehind {
    val strokeWidth = width.toPx()
    val y = when (location) {
        BorderPosition.Top -> strokeWidth / 2
        BorderPosition.Bottom -> size.height - strokeWidth / 2
    }
    drawLine(color, Offset(0f, y), Offset(size.width, y), strokeWidth)
}

/** A linear gradient of colors across the whole box, running at angle degrees (0 = left to right). */
fun Modifier.gradientBackground(colors: List<Color>, angle: Float): Modifier = drawBehind {
    val radians = angle * PI / 180
    val x = cos(radians).toFloat()
    val y = sin(radians).toFloat()
    // Half the projection of the box on the gradient direction, so the ends touch the corners.
    val half = (abs(size.width * x) + abs(size.height * y)) / 2
    val center = Offset(size.width / 2, size.height / 2)
    drawRect(
        brush = Brush.linearGradient(
            colors = colors,
            start = Offset(center.x - x * half, center.y + y * half),
            end = Offset(center.x + x * half, center.y - y * half),
        ),
        size = size,
    )
}

/** This text with every occurrence of where styled with spanStyle. */
fun String.buildSpannable(where: String, spanStyle: SpanStyle): AnnotatedString =
    buildAnnotatedString {
        append(this@buildSpannable)
        if (where.isNotEmpty()) {
            var start = this@buildSpannable.indexOf(where)
            while (start >= 0) {
                addStyle(spanStyle, start, start + where.length)
                start = this@buildSpannable.indexOf(where, start + where.length)
            }
        }
    }

@JvmName("buildSpannableOf")
fun buildSpannable(text: String, where: String, spanStyle: SpanStyle): AnnotatedString =
    text.buildSpannable(where, spanStyle)
