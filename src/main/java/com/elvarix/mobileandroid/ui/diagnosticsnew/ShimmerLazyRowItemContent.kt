/*
 * Draws a fixed-size rounded placeholder box filled with the shared shimmer brush, sized by the
 * caller to match a lazy row item while its content is loading.
 */
package com.elvarix.mobileandroid.ui.diagnosticsnew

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

@Composable
fun LazyItemScope.ShimmerLazyRowItem(contentWidth: Dp, contentHeight: Dp) {
    run {
        // The clip is applied before the background, so the shimmer is painted only inside the 8
        // dp rounded corners.
        Box(
            modifier = Modifier
                .size(contentWidth, contentHeight)
                .clip(RoundedCornerShape(8.dp))
                .background(brush = shimmerBrush())
        )
    }
}
