/*
 * Saves the chosen filter summary in the view model first, then closes the bottom sheet in a new
 * coroutine from the given scope, so callers need not suspend.
 */
package com.elvarix.mobileandroid.ui.healthshop.productlist

import androidx.compose.material.ModalBottomSheetState

import com.elvarix.mobileandroid.ui.healthshop.model.HealthShopFilterSummaryModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun applyFilterSummary(
    viewModel: ProductListViewModel,
    coroutineScope: CoroutineScope,
    modalSheetState: ModalBottomSheetState,
    summary: HealthShopFilterSummaryModel
) {
    viewModel.saveFilterSummary(summary)
    coroutineScope.launch {
        hideBottomSheet(modalSheetState)
    }
}
