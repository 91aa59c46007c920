/*
 * Predicate over bottom-sheet values that is true for every state except HalfExpanded, for example
 * Hidden or Expanded.
 */
package com.elvarix.mobileandroid.ui.orderdetail.vaccination

import androidx.compose.material.ModalBottomSheetValue

object SheetNotHalfExpanded : (ModalBottomSheetValue) -> Boolean {

    override fun invoke(sheetValue: ModalBottomSheetValue) =
        sheetValue != ModalBottomSheetValue.HalfExpanded
}
