/*
 * Predicate over bottom sheet states that returns false only for HalfExpanded and true for every
 * other state.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.foodlog.logmeal

import androidx.compose.material.ModalBottomSheetValue

internal object ModalSheetNotHalfExpanded : (ModalBottomSheetValue) -> Boolean {
  override operator fun invoke(sheetValue: ModalBottomSheetValue): Boolean =
    sheetValue != ModalBottomSheetValue.HalfExpanded
}
