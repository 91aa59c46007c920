/*
 * Predicate on bottom sheet values: it returns false only for HalfExpanded and true for Hidden,
 * Expanded and any other value.
 */
package com.elvarix.mobileandroid.ui.orderdetail.consultation

import androidx.compose.material.ModalBottomSheetValue

private object SheetNotHalfExpanded : (ModalBottomSheetValue) -> Boolean  {
    override fun invoke(sheetValue: ModalBottomSheetValue): Boolean {
        return sheetValue != ModalBottomSheetValue.HalfExpanded
    }

}
