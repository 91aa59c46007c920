package com.elvarix.mobileandroid.ui.diagnosticsnew.testpanelgenerictlist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.elvarix.mobileandroid.design.shimmer.shimmerBrush

internal object ContentGridItems : (LazyGridScope) -> Unit by {
    /**
     * Always emits exactly four grid items, all with the same item content: the shimmer
     * placeholder cell (full width, 275dp tall, 8dp rounded corners; the index is ignored).
     */
    it.items(4) { _ ->
        Box(modifier =
                Modifier.fillMaxWidth().height(275.dp).clip(RoundedCornerShape(8.dp)).background(
                        brush = shimmerBrush()))
    }
}
