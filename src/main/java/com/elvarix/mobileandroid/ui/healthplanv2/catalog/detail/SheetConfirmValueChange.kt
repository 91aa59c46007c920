/*
 * Returns false only for HalfExpanded, so a sheet state using it as its confirm check rejects that
 * state.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail

import androidx.compose.material.ModalBottomSheetValue

internal object SheetConfirmValueChange : (ModalBottomSheetValue) -> Boolean {
    override fun invoke(value: ModalBottomSheetValue): Boolean {
        return value != ModalBottomSheetValue.HalfExpanded
    }
}
