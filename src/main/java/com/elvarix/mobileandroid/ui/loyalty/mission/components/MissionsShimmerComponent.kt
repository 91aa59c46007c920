/*
 * Draws placeholder shimmer blocks for the mission list and the point balance, each painted with
 * the shared shimmerBrush.
 */
package com.elvarix.mobileandroid.ui.loyalty.mission.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.elvarix.mobileandroid.design.shimmer.shimmerBrush

@Composable
fun MissionsShimmerComponent() {
    Column(
        modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Five fixed cards, 95dp tall with 16dp gaps, stand in for the list; the count does not
        // depend on any data.
        repeat(5) {
            // Clipping before the background rounds the shimmer fill to 8dp corners.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(95.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(
                        brush = shimmerBrush()
                    )
            )
        }
    }
}

@Composable
fun PointBalanceShimmerComponent() {
    // Padding comes before the background, so the shimmer bar inside the 120 by 34dp box is only
    // 18dp tall (34 minus 8 top and 8 bottom), with 27dp rounded corners.
    Box(
        modifier = Modifier
            .width(120.dp)
            .height(34.dp)
            .padding(vertical = 8.dp)
            .background(
                shape = RoundedCornerShape(27.dp),
                brush = shimmerBrush()
            )
            .clip(RoundedCornerShape(8.dp))
    )
}
