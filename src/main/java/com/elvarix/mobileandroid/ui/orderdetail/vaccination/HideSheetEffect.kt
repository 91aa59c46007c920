/*
 * Suspending effect that hides the bound bottom sheet, so it must be called from a coroutine.
 */
package com.elvarix.mobileandroid.ui.orderdetail.vaccination

import androidx.compose.material.ModalBottomSheetState

class HideSheetEffect(private val sheetState: ModalBottomSheetState) {

    suspend operator fun invoke() {
        sheetState.hide()
    }
}
