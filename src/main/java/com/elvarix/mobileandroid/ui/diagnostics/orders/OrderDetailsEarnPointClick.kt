/*
 * Opens or closes the order-details modal bottom sheet on the earn-point screen; implementing ()
 * -> Unit lets an instance be passed wherever a click callback is expected.
 */
package com.elvarix.mobileandroid.ui.diagnostics.orders

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class OrderDetailsEarnPointClick(
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val currentBottomSheet: MutableState<DetailBottomSheetScreen>,
) : () -> Unit {
    override fun invoke() {
        // show() and hide() suspend while the sheet animates, so they must run inside a launched
        // coroutine.
        coroutineScope.launch {
            // Switch the sheet content, then toggle the sheet's visibility
            currentBottomSheet.value = DetailBottomSheetScreen.EARN_POINT
            if (sheetState.isVisible) {
                sheetState.hide()
            } else {
                sheetState.show()
            }
        }
    }
}
