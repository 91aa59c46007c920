/*
 * Wraps sheet hiding as a plain no-argument callback that UI handlers can call directly.
 */
package com.elvarix.mobileandroid.ui.loyalty.tierbenefit

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
class HideSheetAction(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
) : () -> Unit {

    override fun invoke() {
        // Returns at once; the hide runs later in a coroutine launched in the held scope.
        scope.launch {
            hideSheet(sheetState = sheetState)
        }
    }
}
