/*
 * Predicate on bottom sheet values that rejects HalfExpanded and accepts every other sheet value.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.testdetail

import androidx.compose.material.ModalBottomSheetValue

private object NotHalfExpanded : (ModalBottomSheetValue) -> Boolean {
    override fun invoke(sheetValue: ModalBottomSheetValue): Boolean = sheetValue != ModalBottomSheetValue.HalfExpanded

}
