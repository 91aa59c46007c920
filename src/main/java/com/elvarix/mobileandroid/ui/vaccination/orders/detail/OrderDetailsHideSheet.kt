/*
 * Hides the bottom sheet; invoke suspends, so callers need a coroutine.
 */
package com.elvarix.mobileandroid.ui.vaccination.orders.detail

import androidx.compose.material.ModalBottomSheetState

class OrderDetailsHideSheet(
    private val sheetState: ModalBottomSheetState
) {
    suspend operator fun invoke() {
        sheetState.hide()
    }
}
