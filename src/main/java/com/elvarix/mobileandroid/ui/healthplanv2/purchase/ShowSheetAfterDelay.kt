/*
 * Shows a modal bottom sheet, first waiting 500 ms only when it is already visible.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.purchase

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.delay

suspend fun showSheetAfterDelay(sheetState: ModalBottomSheetState) {
    if (sheetState.isVisible) delay(500)
    sheetState.show()
}
