package com.elvarix.mobileandroid.ui.vaccination.revamp.summary

import androidx.compose.material.ModalBottomSheetValue

// Keeps the bottom sheet from settling in the half-expanded state.
internal object SheetNotHalfExpanded : (ModalBottomSheetValue) -> Boolean {
    /**
     * Returns false only for HalfExpanded; Hidden and Expanded are accepted.
     */
    override fun invoke(sheetValue: ModalBottomSheetValue): Boolean = sheetValue != ModalBottomSheetValue.HalfExpanded
}
