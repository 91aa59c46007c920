/*
 * Suspends until the modal bottom sheet finishes its show animation, so it must be called from a
 * coroutine.
 */
package com.elvarix.mobileandroid.ui.vaccination.purchase

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@ExperimentalMaterialApi
suspend fun showBookingSheet(modalSheetState: ModalBottomSheetState) {
  modalSheetState.show()
}
