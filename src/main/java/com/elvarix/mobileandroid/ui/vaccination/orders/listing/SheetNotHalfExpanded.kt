package com.elvarix.mobileandroid.ui.vaccination.orders.listing

import androidx.compose.material.ModalBottomSheetValue

// Keeps the sheet from settling in the half-expanded state.
private object SheetNotHalfExpanded : (ModalBottomSheetValue) -> Boolean {
    /**
     * Hidden and Expanded are allowed; only HalfExpanded is rejected.
     */
    override fun invoke(value: ModalBottomSheetValue): Boolean = value != ModalBottomSheetValue.HalfExpanded
}
