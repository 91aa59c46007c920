/*
 * Turns sheet showing into a no-argument callback: each invocation launches a coroutine in the
 * held scope that calls showSheet, and it returns before the sheet opens.
 */
package com.elvarix.mobileandroid.ui.loyalty.tierbenefit

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
class ShowSheetAction(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
) : () -> Unit {

    override fun invoke() {
        scope.launch {
            showSheet(sheetState)
        }
    }
}
