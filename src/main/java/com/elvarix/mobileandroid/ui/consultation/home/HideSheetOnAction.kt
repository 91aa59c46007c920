/*
 * Hides the modal bottom sheet, suspending until it is hidden.
 */
package com.elvarix.mobileandroid.ui.consultation.home

import androidx.compose.material.ModalBottomSheetState

internal suspend fun hideSheetOnAction(sheetState: ModalBottomSheetState) {
    sheetState.hide()
}
