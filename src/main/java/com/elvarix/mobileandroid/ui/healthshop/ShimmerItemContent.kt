/*
 * Draws placeholder cells for a lazy list. Every item, whatever its index, becomes a box of the
 * configured width and height, with 8 dp rounded corners, filled with the shimmer brush.
 */
package com.elvarix.mobileandroid.ui.healthshop

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.elvarix.mobileandroid.design.shimmer.shimmerBrush

private class ShimmerItemContent(
    private val contentWidth: Dp,
    private val contentHeight: Dp,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Clipping comes before the background, so the shimmer is painted only inside the rounded
        // shape. The scope and index arguments are unused.
        Box(
            modifier = Modifier
                .size(width = contentWidth, height = contentHeight)
                .clip(RoundedCornerShape(8.dp))
                .background(shimmerBrush())
        )
    }
}
