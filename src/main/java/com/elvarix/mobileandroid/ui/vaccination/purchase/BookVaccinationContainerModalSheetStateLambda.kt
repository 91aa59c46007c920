package com.elvarix.mobileandroid.ui.vaccination.purchase

import androidx.compose.material.ModalBottomSheetValue

/**
 * Accepts every target value except HalfExpanded. It holds no state, so one shared instance serves
 * every sheet.
 */
internal object BookVaccinationContainerModalSheetStateLambda :
    Function1<ModalBottomSheetValue, Boolean> {
  // The sheet never settles in the half-expanded state
  public override fun invoke(sheetValue: ModalBottomSheetValue): Boolean {
    return sheetValue != ModalBottomSheetValue.HalfExpanded
  }
}
