/*
 * Private suspend helper that hides the modal bottom sheet and must be called from a coroutine.
 */
package com.elvarix.mobileandroid.ui.healthshop.scheduledelivery

import androidx.compose.material.ModalBottomSheetState

private suspend fun ModalBottomSheetState.hideBottomSheet() {
    this.hide()
}
