/*
 * Renders one recommendation entry per LazyRow index: it reads that index's triple and calls
 * AssessmentRecoItem with the shared color, size and an id-bound click.
 */
package com.elvarix.mobileandroid.ui.healthscore.revamp.entrypoint

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp

/**
 * Item content for the AssessmentReco LazyRow.
 * Each item is (id, painter, content description).
 */
class AssessmentRecoItemContent(
    private val items: List<Triple<String, Painter, String>>,
    private val backgroundColorRes: Int,
    private val imageSize: Dp,
    private val onItemClick: (String) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // An index past the list end throws from List indexing.
        val (id, painter, contentDescription) = items[index]
        // Keyed on callback and id, so the same lambda survives recompositions until either
        // changes.
        val onClick = remember(onItemClick, id) { { onItemClick(id) } }
        AssessmentRecoItem(
            backgroundColorRes,
            painter,
            imageSize,
            contentDescription,
            onClick
        )
    }
}
