/*
 * Sets the sheet type to filter, then suspends while the sheet is shown.
 */
package com.elvarix.mobileandroid.ui.healthshop.productlist

import androidx.compose.material.ModalBottomSheetState

suspend fun showFilterBottomSheet(viewModel: ProductListViewModel, modalSheetState: ModalBottomSheetState) {
    viewModel.setBottomSheetType("filter")
    modalSheetState.show()
}
