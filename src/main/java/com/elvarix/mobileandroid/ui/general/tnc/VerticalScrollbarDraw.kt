/*
 * Draws the content first, then a rounded scrollbar along its right edge, with the bar sized and
 * placed from the scroll state.
 */
package com.elvarix.mobileandroid.ui.general.tnc

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Dp

import kotlin.math.max

// androidx.compose.ui.graphics.drawscope.ContentDrawScope -> kotlin.Unit
private class VerticalScrollbarDraw(
    private val scrollState: ScrollState,
    private val minScrollBarHeight: Dp,
    private val scrollBarWidth: Dp,
    private val cornerRadius: Dp,
    private val scrollBarColor: Color
) : (ContentDrawScope) -> Unit {
    override fun invoke(drawWithContent: ContentDrawScope) {
        drawWithContent.drawContent()
        // If maxValue is 0 nothing scrolls, so no bar is drawn, and this check also keeps the
        // later division from being by zero.
        if (scrollState.maxValue > 0) {
            // When the drawn area is the whole scrolled content, its height minus maxValue is the
            // visible height: 3000 px with maxValue 2000 gives 1000.
            val scrollBarTotalHeight = drawWithContent.size.height - scrollState.maxValue
            // The bar gets the visible share of that height, 1000/3000*1000 ≈ 333 px, but never
            // less than the minimum height.
            val scrollBarHeight      = max(
                a = scrollBarTotalHeight / drawWithContent.size.height * scrollBarTotalHeight,
                b = with(drawWithContent) { minScrollBarHeight.toPx() }
            )
            val scrollBarStartY      = scrollState.value.toFloat() / scrollState.maxValue
            // At value 1000 the fraction is 0.5, so the margin is 0.5*(1000-333) ≈ 333, and adding
            // value to y places the bar at 1333, inside the visible window.
            val topMargin            = scrollBarStartY * (scrollBarTotalHeight - scrollBarHeight)
            drawWithContent.drawRoundRect(
                color        = scrollBarColor,
                topLeft      = Offset(
                    x = drawWithContent.size.width - with(drawWithContent) { scrollBarWidth.toPx() },
                    y = scrollState.value + topMargin
                ),
                size         = Size(
                    width  = with(drawWithContent) { scrollBarWidth.toPx() },
                    height = scrollBarHeight
                ),
                cornerRadius = CornerRadius(with(drawWithContent) { cornerRadius.toPx() })
            )
        }
    }
}
