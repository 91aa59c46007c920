/*
 * Draws a loading placeholder of three full-width 72dp boxes with rounded corners, 8dp apart, each
 * painted with the shared shimmer brush.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.meal.search

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.elvarix.mobileandroid.design.shimmer.shimmerBrush

/**
 * Placeholder rows shown while the recommended meals load, sized like MealItem rows.
 */
@Composable
internal fun ShimmerRecommendedMeal() {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The count is fixed at three, whatever number of meals later loads, and each box calls
        // shimmerBrush() on its own.
        repeat(3) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(72.dp)
                    .background(shimmerBrush(), RoundedCornerShape(8.dp))
            )
        }
    }
}
