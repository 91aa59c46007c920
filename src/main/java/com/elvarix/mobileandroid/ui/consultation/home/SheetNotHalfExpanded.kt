package com.elvarix.mobileandroid.ui.consultation.home

import androidx.compose.material.ModalBottomSheetValue

// Keeps the sheet from settling in the half-expanded state.
private object SheetNotHalfExpanded : (ModalBottomSheetValue) -> Boolean {
    /**
     * Only HalfExpanded yields false, while Hidden and Expanded both yield true.
     */
    override fun invoke(sheetValue: ModalBottomSheetValue): Boolean {
        return sheetValue != ModalBottomSheetValue.HalfExpanded
    }
}
