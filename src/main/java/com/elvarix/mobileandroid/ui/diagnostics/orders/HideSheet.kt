/*
 * Suspends until the given bottom sheet has finished hiding.
 */
package com.elvarix.mobileandroid.ui.diagnostics.orders

import androidx.compose.material.ModalBottomSheetState

internal suspend fun hideSheet(sheetState: ModalBottomSheetState) {
    sheetState.hide()
}
