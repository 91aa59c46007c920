/*
 * Toggles the order-details modal bottom sheet with the QR code view as its content, as a () ->
 * Unit usable directly as a click handler.
 */
package com.elvarix.mobileandroid.ui.diagnostics.orders

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class OrderDetailsQrCodeSheetClick(
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val currentBottomSheet: MutableState<DetailBottomSheetScreen>,
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            // Switch the sheet content, then toggle the sheet's visibility
            currentBottomSheet.value = DetailBottomSheetScreen.QR_CODE_VIEW
            // Content is written even when hiding, so a tap while another sheet screen is open
            // switches it to QR_CODE_VIEW and closes the sheet.
            if (sheetState.isVisible) {
                sheetState.hide()
            } else {
                sheetState.show()
            }
        }
    }
}
