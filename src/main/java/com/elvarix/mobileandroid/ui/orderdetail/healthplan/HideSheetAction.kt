/*
 * Suspending callable that hides the captured ModalBottomSheetState and returns once its hide()
 * call returns.
 */
package com.elvarix.mobileandroid.ui.orderdetail.healthplan

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

class HideSheetAction(
    private val sheetState: ModalBottomSheetState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
    }
}
