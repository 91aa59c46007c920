/*
 * Click handler that closes the bottom sheet. Each time it is called, it launches a coroutine in
 * the given scope that runs hideSheet.
 */
package com.elvarix.mobileandroid.ui.diagnostics.orders

import androidx.compose.material.ModalBottomSheetState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class HideSheetAfterRescheduleClick(
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            hideSheet(sheetState)
        }
    }
}
