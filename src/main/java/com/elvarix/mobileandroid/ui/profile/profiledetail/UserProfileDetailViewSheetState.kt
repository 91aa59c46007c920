/*
 * Predicate that is true for every modal bottom sheet value except HalfExpanded, the only value it
 * rejects.
 */
package com.elvarix.mobileandroid.ui.profile.profiledetail

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue

@OptIn(ExperimentalMaterialApi::class)
internal val sheetValueNotHalfExpanded = { it: ModalBottomSheetValue ->
    it != ModalBottomSheetValue.HalfExpanded
}
