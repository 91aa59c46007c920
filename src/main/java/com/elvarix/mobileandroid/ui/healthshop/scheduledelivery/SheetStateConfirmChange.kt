package com.elvarix.mobileandroid.ui.healthshop.scheduledelivery

import androidx.compose.material.ModalBottomSheetValue

// Summary: Guard deciding which sheet state transitions are allowed
private val SheetStateConfirmChange: (ModalBottomSheetValue) -> Boolean = {
    it != ModalBottomSheetValue.HalfExpanded
}
