/*
 * Suspends while the modal bottom sheet animates open, so it must run in a coroutine.
 */
package com.elvarix.mobileandroid.ui.orderdetail.healthshop

import androidx.compose.material.ModalBottomSheetState

private suspend fun showSheet(sheetState: ModalBottomSheetState) {
    sheetState.show()
}
