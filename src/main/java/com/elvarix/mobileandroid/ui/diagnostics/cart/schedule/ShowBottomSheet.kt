package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule

import androidx.compose.material.ModalBottomSheetState

/**
 * Suspends until the sheet is shown, so it needs a coroutine scope.
 */
private suspend fun showBottomSheet(sheetState: ModalBottomSheetState){
    sheetState.show()
}
