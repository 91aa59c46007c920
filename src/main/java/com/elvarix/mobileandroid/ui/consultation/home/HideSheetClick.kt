/*
 * Click callback that launches hideSheetOnAction in the given scope, because hiding suspends and a
 * click callback cannot.
 */
package com.elvarix.mobileandroid.ui.consultation.home

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class HideSheetClick(
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            hideSheetOnAction(sheetState)
        }
    }
}
