/*
 * Suspending effect that shows the bound bottom sheet; call it from a coroutine scope.
 */
package com.elvarix.mobileandroid.ui.orderdetail.vaccination

import androidx.compose.material.ModalBottomSheetState

class ShowSheetEffect(private val sheetState: ModalBottomSheetState) {

    suspend operator fun invoke() {
        sheetState.show()
    }
}
