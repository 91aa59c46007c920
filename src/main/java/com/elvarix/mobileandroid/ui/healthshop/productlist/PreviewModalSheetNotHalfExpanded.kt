/*
 * Same rule as ModalSheetNotHalfExpanded: true for Hidden and Expanded, false only for
 * HalfExpanded, kept as a separate object.
 */
package com.elvarix.mobileandroid.ui.healthshop.productlist

import androidx.compose.material.ModalBottomSheetValue

private object PreviewModalSheetNotHalfExpanded : (ModalBottomSheetValue) -> Boolean {
    override fun invoke(sheetValue: ModalBottomSheetValue): Boolean {
        return sheetValue != ModalBottomSheetValue.HalfExpanded
    }
}
