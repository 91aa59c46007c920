/*
 * Renders one cell of the paged grid by looking up the item at the index and showing it as a
 * diagnostic card, passing the add-to-cart and item-click callbacks straight through.
 */
package com.elvarix.mobileandroid.ui.diagnosticsnew.testpanelgenerictlist

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import com.elvarix.mobileandroid.domain.testandpanel.entity.TestAndPanelListingEntity
import com.elvarix.mobileandroid.ui.diagnosticsnew.components.CardDiagnosticComponent

@Composable
internal fun LazyGridItemScope.ContentGridItem(
    index: Int,
    data: LazyPagingItems<TestAndPanelListingEntity>,
    onAddToCartClick: (String, String, String) -> Unit,
    onItemClick: (String) -> Unit
) {
    val testAndPackage: TestAndPanelListingEntity? = data[index]
    // Paging can return null for an item that has not loaded yet, and such a cell is left empty.
    if (testAndPackage != null) {
        CardDiagnosticComponent(
            data = testAndPackage,
            onAddToCartClick = onAddToCartClick,
            onItemClick = onItemClick
        )
    }
}
