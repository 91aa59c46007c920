package com.elvarix.mobileandroid.ui.orders.consultation

import androidx.compose.material.ModalBottomSheetValue

// Keeps the sheet from settling in the half-expanded state.
internal object SheetStateFilter : (ModalBottomSheetValue) -> Boolean {
    /**
     * Returning false vetoes that target; every other target value is accepted.
     */
    override fun invoke(sheetValue: ModalBottomSheetValue): Boolean = sheetValue != ModalBottomSheetValue.HalfExpanded
}
