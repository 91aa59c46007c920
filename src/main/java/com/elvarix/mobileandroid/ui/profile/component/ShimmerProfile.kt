/*
 * Draws a placeholder box filled with the shimmerBrush brush and clipped to 8dp rounded corners,
 * while the caller's modifier sets its size and position.
 */
package com.elvarix.mobileandroid.ui.profile.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.elvarix.mobileandroid.design.shimmer.shimmerBrush

@Composable
internal fun ShimmerProfile(
    modifier: Modifier,
) {
    // Clip comes before background, so the brush fill is cut to the rounded shape; if the order
    // were reversed, the fill would keep square corners.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(shimmerBrush()),
    )
}
