/*
 * Suspends while the given modal bottom sheet animates to its hidden state.
 */
package com.elvarix.mobileandroid.ui.orders.consultation

import androidx.compose.material.ModalBottomSheetState

internal suspend fun hideBottomSheet(sheetState: ModalBottomSheetState) {
    sheetState.hide()
}
