/*
 * Suspends until the modal bottom sheet finishes hiding.
 */
package com.elvarix.mobileandroid.ui.consultation.home

import androidx.compose.material.ModalBottomSheetState

internal suspend fun hideSheet(sheetState: ModalBottomSheetState) {
    sheetState.hide()
}
