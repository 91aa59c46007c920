/*
 * Private suspend helper that shows a modal bottom sheet, so callers need a coroutine.
 */
package com.elvarix.mobileandroid.ui.healthshop.scheduledelivery

import androidx.compose.material.ModalBottomSheetState

private suspend fun ModalBottomSheetState.showBottomSheet() {
    this.show()
}
