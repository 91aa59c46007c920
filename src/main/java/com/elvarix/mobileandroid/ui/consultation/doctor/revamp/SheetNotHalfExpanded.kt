/*
 * Returns true for every ModalBottomSheetValue except HalfExpanded, so Hidden and Expanded both
 * pass.
 */
package com.elvarix.mobileandroid.ui.consultation.doctor.revamp

import androidx.compose.material.ModalBottomSheetValue

private object SheetNotHalfExpanded : (ModalBottomSheetValue) -> Boolean {
    override fun invoke(sheetValue: ModalBottomSheetValue) = sheetValue != ModalBottomSheetValue.HalfExpanded
}
