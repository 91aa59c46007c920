package com.elvarix.mobileandroid.ui.diagnostics.orders

import androidx.compose.material.ModalBottomSheetValue

// Sheet state change check: the half-expanded state is never accepted
internal object OrderDetailsSheetNotHalfExpanded : (ModalBottomSheetValue) -> Boolean {
    /**
     * Returns false only for HalfExpanded. Hidden and Expanded both return true.
     */
    override fun invoke(modalBottomSheetValue: ModalBottomSheetValue): Boolean =
        modalBottomSheetValue != ModalBottomSheetValue.HalfExpanded
}
