/*
 * Click handler that toggles the order-details bottom sheet on the reschedule screen, but only
 * when rescheduling was enabled at construction.
 */
package com.elvarix.mobileandroid.ui.diagnostics.orders

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class OrderDetailsRescheduleClick(
    private val rescheduleEnabled: Boolean,
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val currentBottomSheet: MutableState<DetailBottomSheetScreen>,
) : () -> Unit {
    override fun invoke() {
        // The flag is fixed per instance; when false the click does nothing, launching no
        // coroutine and leaving sheet content and visibility untouched.
        if (rescheduleEnabled) {
            coroutineScope.launch {
                // Switch the sheet content, then toggle the sheet's visibility
                currentBottomSheet.value = DetailBottomSheetScreen.ORDER_RESCHEDULE
                if (sheetState.isVisible) {
                    sheetState.hide()
                } else {
                    sheetState.show()
                }
            }
        }
    }
}
