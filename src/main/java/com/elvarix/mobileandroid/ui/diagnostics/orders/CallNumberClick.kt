/*
 * Wraps callNumber in a no-argument click handler. Each call launches a new coroutine in the given
 * scope, because hiding the sheet suspends and a plain callback cannot wait for it.
 */
package com.elvarix.mobileandroid.ui.diagnostics.orders

import android.content.Context

import androidx.compose.material.ModalBottomSheetState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class CallNumberClick(
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val telNo: String,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            callNumber(sheetState, telNo, context)
        }
    }
}
