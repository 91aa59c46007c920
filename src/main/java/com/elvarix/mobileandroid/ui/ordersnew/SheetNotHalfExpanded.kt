package com.elvarix.mobileandroid.ui.ordersnew

import androidx.compose.material.ModalBottomSheetValue

// Rejects the half-expanded state so the sheet only opens fully or hides.
internal object SheetNotHalfExpanded : Function1<ModalBottomSheetValue, Boolean> {
    /**
     * Expanded and Hidden pass; only HalfExpanded is refused.
     */
    override fun invoke(sheetValue: ModalBottomSheetValue): Boolean = sheetValue != ModalBottomSheetValue.HalfExpanded
}
