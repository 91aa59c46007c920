/*
 * Shows the bottom sheet when it is hidden and hides it when it is visible, suspending until the
 * change is done.
 */
package com.elvarix.mobileandroid.ui.diagnostics.orders

import androidx.compose.material.ModalBottomSheetState

internal suspend fun toggleSheet(sheetState: ModalBottomSheetState) {
    if (sheetState.isVisible) {
        sheetState.hide()
    } else {
        sheetState.show()
    }
}
