/*
 * Suspend wrapper around the sheet state's hide call, so it must run in a coroutine.
 */
package com.elvarix.mobileandroid.ui.healthshop.scheduledelivery

import androidx.compose.material.ModalBottomSheetState

private suspend fun ModalBottomSheetState.hideBottomSheet() {
    this.hide()
}
