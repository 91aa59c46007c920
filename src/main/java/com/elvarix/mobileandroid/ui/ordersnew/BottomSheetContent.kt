/*
 * Renders the filter sheet for the view model's selected tab, using ACTIVE as the cluster when
 * none is stored. On save, it merges the new entries into that tab's filters and hides the sheet.
 */
package com.elvarix.mobileandroid.ui.ordersnew

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable

import com.elvarix.mobileandroid.ui.ordersnew.model.OrdersCluster

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class BottomSheetContent(
    private val viewModel: MyOrdersNewViewModel,
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) {
    @Composable
    operator fun invoke(
        sheetScope: ColumnScope
    ) {
        val selectedTab = viewModel.selectedTabOrder
        val selectedCluster = viewModel.selectedCluster[selectedTab] ?: OrdersCluster.ACTIVE
        // Saving merges rather than replaces: stored {a=1, b=2} plus {b=3} gives {a=1, b=3}. A tab
        // with no stored filters starts from an empty map.
        FilterSheetContent(
            selectedTab,
            selectedCluster,
            viewModel.selectedFilter,
            onClickSave = { tabId, filter ->
                val prevFilters = viewModel.selectedFilter[tabId]?.toMutableMap() ?: mutableMapOf()
                prevFilters.putAll(filter)
                viewModel.setSelectedFilter(tabId, prevFilters)
                coroutineScope.launch { sheetState.hide() }
            }
        )
    }
}
