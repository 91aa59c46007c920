/*
 * Draws one popular lab test card for each lazy-list index. The card shows the entity's title, and
 * a click reports that entity's id.
 */
package com.elvarix.mobileandroid.ui.diagnosticsnew.search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.elvarix.mobileandroid.domain.testandpanel.entity.TestAndPanelListingEntity

class PopularLabTestItemContent(private val items: List<TestAndPanelListingEntity>, private val onClick: (String) -> Unit) {
    @Composable
    operator fun invoke(@Suppress("unused") scope: LazyItemScope, index: Int) {
        // The index must lie within items, or this lookup throws.
        val entity = items[index]
        PopularLabTestCard(name = entity.title, onClick = PopularLabTestClickAction(onClick, entity))
    }

}
