/*
 * Wraps a modal bottom sheet state as a suspend callback that hides the sheet, so it must be run
 * from a coroutine.
 */
package com.elvarix.mobileandroid.ui.orderdetail.labtest

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
class LabTestScreenHideSheetLambda(
    private val sheetState: ModalBottomSheetState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // hide() suspends until the sheet has finished hiding.
        sheetState.hide()
    }
}
