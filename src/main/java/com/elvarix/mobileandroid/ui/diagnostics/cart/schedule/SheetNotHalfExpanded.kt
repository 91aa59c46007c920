package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule

import androidx.compose.material.ModalBottomSheetValue

// Keeps the bottom sheet from settling in the half-expanded state.
private val SheetNotHalfExpanded: (ModalBottomSheetValue) -> Boolean = {
    it != ModalBottomSheetValue.HalfExpanded
}
