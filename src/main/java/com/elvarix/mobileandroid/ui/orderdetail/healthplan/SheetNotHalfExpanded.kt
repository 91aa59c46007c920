/*
 * Predicate over bottom sheet values that returns true for Hidden or Expanded and false only for
 * HalfExpanded.
 */
package com.elvarix.mobileandroid.ui.orderdetail.healthplan

import androidx.compose.material.ModalBottomSheetValue

object SheetNotHalfExpanded : (ModalBottomSheetValue) -> Boolean {
    override fun invoke(value: ModalBottomSheetValue): Boolean {
        return value != ModalBottomSheetValue.HalfExpanded
    }
}
