/*
 * Hides the given modal bottom sheet; because it suspends, it must be called from a coroutine.
 */
package com.elvarix.mobileandroid.ui.loyalty.tierbenefit

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
suspend fun hideSheet(sheetState: ModalBottomSheetState) {
    sheetState.hide()
}
