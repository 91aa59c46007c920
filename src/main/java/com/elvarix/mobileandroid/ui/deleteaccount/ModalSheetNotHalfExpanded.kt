/*
 * Predicate that refuses only the HalfExpanded value, so a modal sheet using it as its
 * state-change check opens fully or stays hidden.
 */
package com.elvarix.mobileandroid.ui.deleteaccount

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue

@OptIn(ExperimentalMaterialApi::class)
internal object ModalSheetNotHalfExpanded : Function1<ModalBottomSheetValue, Boolean> {
    override operator fun invoke(sheetValue: ModalBottomSheetValue): Boolean = sheetValue != ModalBottomSheetValue.HalfExpanded
}
