/*
 * Adds a loading placeholder to a lazy list. Invoking ShimmerLazyRatingItems on a LazyListScope
 * adds one item, drawn by ShimmerItem as a fixed-size grey box with rounded corners and a white
 * shimmer highlight. The placeholder is always visible, so callers control whether it shows by
 * whether they invoke this.
 */
package com.elvarix.mobileandroid.ui.orderdetail.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.placeholder
import com.google.accompanist.placeholder.shimmer
import androidx.compose.foundation.lazy.LazyListScope

internal object ShimmerLazyRatingItems : (LazyListScope) -> Unit {

    override operator fun invoke(lazyListScope: LazyListScope) {

        // The count is 1, so the list gets a single shimmer card.
        lazyListScope.items(1, itemContent = { ShimmerItem() })

    }
}

/** Grey shimmering card standing in for a rating item while it loads. */
@Composable
internal fun ShimmerItem() {
    Box(
        modifier = Modifier
            .padding(16.dp)
            .size(width = 160.dp, height = 80.dp)
            .placeholder(
                visible = true,
                color = Color.LightGray,
                shape = RoundedCornerShape(8.dp),
                highlight = PlaceholderHighlight.shimmer(highlightColor = Color.White),
            )
    )
}
