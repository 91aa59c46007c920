/*
 * Shows the modal sheet, first waiting 500 ms if it is already visible, then showing it.
 */
package com.elvarix.mobileandroid.ui.vaccination.revamp.summary

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.delay

internal suspend fun showBottomSheet(sheetState: ModalBottomSheetState) {
    if (sheetState.isVisible) {
        delay(500L)
    }
    sheetState.show()
}
