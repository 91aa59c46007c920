/*
 * Hides the modal sheet, first waiting 500 ms when it is not yet visible, then hiding it anyway.
 */
package com.elvarix.mobileandroid.ui.vaccination.revamp.summary

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.delay

internal suspend fun hideBottomSheet(sheetState: ModalBottomSheetState) {
    if (!sheetState.isVisible) {
        delay(500L)
    }
    sheetState.hide()
}
