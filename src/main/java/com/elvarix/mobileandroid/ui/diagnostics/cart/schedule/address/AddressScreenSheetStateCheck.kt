/*
 * A predicate over bottom-sheet values: Hidden or Expanded gives true, and HalfExpanded alone
 * gives false.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address

import androidx.compose.material.ModalBottomSheetValue

private object AddressScreenSheetStateCheck : (ModalBottomSheetValue) -> Boolean {
    override fun invoke(sheetValue: ModalBottomSheetValue): Boolean {
        return sheetValue != ModalBottomSheetValue.HalfExpanded
    }
}
