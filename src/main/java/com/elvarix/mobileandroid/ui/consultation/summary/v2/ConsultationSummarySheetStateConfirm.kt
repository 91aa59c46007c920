package com.elvarix.mobileandroid.ui.consultation.summary.v2

import androidx.compose.material.ModalBottomSheetValue

// Keeps the bottom sheet from settling in the half-expanded state
internal object ConsultationSummarySheetStateConfirm : (ModalBottomSheetValue) -> Boolean {
    /**
     * Hidden and Expanded are both accepted.
     */
    override fun invoke(sheetValue: ModalBottomSheetValue): Boolean = sheetValue != ModalBottomSheetValue.HalfExpanded
}
