/*
 * Hides the given modal bottom sheet; it must run inside a coroutine because hide suspends.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule

import androidx.compose.material.ModalBottomSheetState

private suspend fun hideBottomSheet(sheetState: ModalBottomSheetState){
    sheetState.hide()
}
