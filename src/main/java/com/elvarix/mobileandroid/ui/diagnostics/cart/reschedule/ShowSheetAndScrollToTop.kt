/*
 * Shows the modal bottom sheet, and only after that call returns scrolls the given content back to
 * the top.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule

import androidx.compose.foundation.ScrollState
import androidx.compose.material.ModalBottomSheetState

private suspend fun showSheetAndScrollToTop(
    sheetState: ModalBottomSheetState,
    scrollState: ScrollState
) {
    sheetState.show()
    scrollState.scrollTo(0)
}
