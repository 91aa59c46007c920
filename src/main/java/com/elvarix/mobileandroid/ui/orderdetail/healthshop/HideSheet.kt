/*
 * Suspends while the modal bottom sheet animates closed, so it must run in a coroutine.
 */
package com.elvarix.mobileandroid.ui.orderdetail.healthshop

import androidx.compose.material.ModalBottomSheetState

private suspend fun hideSheet(sheetState: ModalBottomSheetState) {
    sheetState.hide()
}
