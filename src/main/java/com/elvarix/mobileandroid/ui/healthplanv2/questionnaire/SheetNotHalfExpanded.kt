/*
 * Returns true for every sheet value except HalfExpanded, so both Hidden and Expanded pass.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.questionnaire

import androidx.compose.material.ModalBottomSheetValue

private object SheetNotHalfExpanded : (ModalBottomSheetValue) -> Boolean {
    override fun invoke(sheetValue: ModalBottomSheetValue) = sheetValue != ModalBottomSheetValue.HalfExpanded
}
