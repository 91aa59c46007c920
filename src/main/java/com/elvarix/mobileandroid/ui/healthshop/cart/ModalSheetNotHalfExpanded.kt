/*
 * A predicate that is true for every sheet value except HalfExpanded: Expanded gives true, and
 * HalfExpanded gives false.
 */
package com.elvarix.mobileandroid.ui.healthshop.cart

import androidx.compose.material.ModalBottomSheetValue

internal object ModalSheetNotHalfExpanded : (ModalBottomSheetValue) -> Boolean {
    override fun invoke(sheetValue: ModalBottomSheetValue) = sheetValue != ModalBottomSheetValue.HalfExpanded
}
