/*
 * Points the order details bottom sheet at its earn-point screen, then toggles the sheet, as a
 * plain callback.
 */
package com.elvarix.mobileandroid.ui.vaccination.orders.detail

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OrderDetailsEarnPointAction(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val currentBottomSheet: MutableState<DetailBottomSheetScreen>
) :
    () -> Unit {
    override fun invoke() {
        scope.launch {
            // Set before the toggle, so the sheet shows the earn-point screen.
            currentBottomSheet.value = DetailBottomSheetScreen.EARN_POINT
            if (sheetState.isVisible) sheetState.hide() else sheetState.show()
        }
    }
}
