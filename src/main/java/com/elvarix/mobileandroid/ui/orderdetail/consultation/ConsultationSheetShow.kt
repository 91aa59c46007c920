/*
 * Suspending callback that shows the held bottom sheet and suspends until the show animation
 * finishes or is cancelled.
 */
package com.elvarix.mobileandroid.ui.orderdetail.consultation

import androidx.compose.material.ModalBottomSheetState

import kotlinx.coroutines.CoroutineScope

private class ConsultationSheetShow(private val sheetState: ModalBottomSheetState): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.show()
    }

}
