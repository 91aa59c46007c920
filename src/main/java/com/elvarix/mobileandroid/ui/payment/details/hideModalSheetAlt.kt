/*
 * Suspending helper with the same body as hideModalSheet, so it also hides the given sheet.
 */
package com.elvarix.mobileandroid.ui.payment.details

import androidx.compose.material.ModalBottomSheetState

suspend fun hideModalSheetAlt(modalSheetState: ModalBottomSheetState) {
    modalSheetState.hide()

}
