/*
 * Suspending helper that hides the sheet; it must be called from a coroutine.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.uploadreferral

import androidx.compose.material.ModalBottomSheetState

internal suspend fun hideBottomSheet(sheetState: ModalBottomSheetState) {
    sheetState.hide()
}
