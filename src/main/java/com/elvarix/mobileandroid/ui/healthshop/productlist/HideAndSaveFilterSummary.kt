/*
 * Waits for the bottom sheet to finish hiding, then saves the current filter summary with its
 * updated flag flipped and false as the second argument.
 */
package com.elvarix.mobileandroid.ui.healthshop.productlist

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.State

import com.elvarix.mobileandroid.ui.healthshop.model.HealthShopFilterSummaryModel

suspend fun hideAndSaveFilterSummary(
    modalSheetState: ModalBottomSheetState,
    viewModel: ProductListViewModel,
    filterSummary: State<HealthShopFilterSummaryModel>
) {
    hideBottomSheet(modalSheetState)
    viewModel.saveFilterSummary(filterSummary.value.copy(updated = !filterSummary.value.updated), false)
}
