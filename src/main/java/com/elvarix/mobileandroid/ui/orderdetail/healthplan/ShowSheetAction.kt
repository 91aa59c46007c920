/*
 * Suspending callable that shows the captured ModalBottomSheetState, as the counterpart of
 * HideSheetAction. It returns once show() returns.
 */
package com.elvarix.mobileandroid.ui.orderdetail.healthplan

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

class ShowSheetAction(
    private val sheetState: ModalBottomSheetState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.show()
    }
}
