/*
 * Click handler that launches toggleSheet in the given scope, so each click flips the sheet
 * between shown and hidden.
 */
package com.elvarix.mobileandroid.ui.diagnostics.orders

import androidx.compose.material.ModalBottomSheetState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class ToggleSheetClick(
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            toggleSheet(sheetState)
        }
    }
}
