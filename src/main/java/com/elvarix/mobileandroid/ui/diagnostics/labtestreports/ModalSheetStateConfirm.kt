package com.elvarix.mobileandroid.ui.diagnostics.labtestreports

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue

/** Keeps the filter sheet from settling in the half-expanded state. */
@OptIn(ExperimentalMaterialApi::class)
internal object ModalSheetStateConfirm : (ModalBottomSheetValue) -> Boolean {

    /**
     * Returning false rejects HalfExpanded, so the sheet settles only Hidden or Expanded.
     */
    override fun invoke(state: ModalBottomSheetValue): Boolean {
        return state != ModalBottomSheetValue.HalfExpanded
    }

}
