/*
 * Returns true for every sheet value except HalfExpanded, so Expanded gives true and HalfExpanded
 * gives false.
 */
package com.elvarix.mobileandroid.ui.loyalty.tierbenefit

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue

@OptIn(ExperimentalMaterialApi::class)
object NotHalfExpandedSheetValue : (ModalBottomSheetValue) -> Boolean {
    override fun invoke(sheetValue: ModalBottomSheetValue): Boolean {
        return sheetValue != ModalBottomSheetValue.HalfExpanded
    }
}
