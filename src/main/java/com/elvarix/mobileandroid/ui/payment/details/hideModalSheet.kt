/*
 * Suspending helper that hides a modal bottom sheet, so it must be called from a coroutine.
 */
package com.elvarix.mobileandroid.ui.payment.details

import androidx.compose.material.ModalBottomSheetState

suspend fun hideModalSheet(
    modalSheetState: ModalBottomSheetState
){
    modalSheetState.hide()
}
