package com.elvarix.mobileandroid.ui.ordersnew

import androidx.compose.material.ModalBottomSheetState

import kotlinx.coroutines.delay

// Briefly switches to a neighbouring tab and back before showing the sheet
internal suspend fun showSheetAfterSwitch(
    viewModel: MyOrdersNewViewModel,
    sheetState: ModalBottomSheetState
) {
    val currentTab = viewModel.selectedTabOrder
    // Tabs 0 and 1 step forward, higher tabs step back, e.g. 2 goes to 1.
    viewModel.setSelectedTab(if (currentTab < 2) currentTab + 1 else currentTab - 1)
    delay(100)
    viewModel.setSelectedTab(currentTab)
    sheetState.show()
}
