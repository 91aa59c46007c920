/*
 * A predicate that is false only for HalfExpanded. Hidden and Expanded both yield true.
 */
package com.elvarix.mobileandroid.ui.orderdetail.healthshop

import androidx.compose.material.ModalBottomSheetValue

private object SheetNotHalfExpanded : (ModalBottomSheetValue) -> Boolean {
    override fun invoke(sheetValue: ModalBottomSheetValue): Boolean =
        sheetValue != ModalBottomSheetValue.HalfExpanded
}
