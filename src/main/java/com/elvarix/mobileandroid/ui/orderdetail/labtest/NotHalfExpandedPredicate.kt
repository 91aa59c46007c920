/*
 * Returns false only for the half-expanded sheet value and true for every other value.
 */
package com.elvarix.mobileandroid.ui.orderdetail.labtest

import androidx.compose.material.ModalBottomSheetValue

private class NotHalfExpandedPredicate : (ModalBottomSheetValue) -> Boolean {
    override fun invoke(sheetValue: ModalBottomSheetValue) = sheetValue != ModalBottomSheetValue.HalfExpanded
}
