/*
 * Suspends until the given modal bottom sheet finishes hiding.
 */
package com.elvarix.mobileandroid.ui.consultation.summary.v2

import androidx.compose.material.ModalBottomSheetState

suspend fun hideSheetD(sheetState: ModalBottomSheetState) {
    sheetState.hide()
}
