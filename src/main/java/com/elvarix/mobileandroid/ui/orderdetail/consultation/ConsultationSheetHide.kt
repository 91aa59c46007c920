/*
 * Suspending callback that hides the held bottom sheet and suspends until the hide animation
 * finishes.
 */
package com.elvarix.mobileandroid.ui.orderdetail.consultation

import androidx.compose.material.ModalBottomSheetState

import kotlinx.coroutines.CoroutineScope

private class ConsultationSheetHide(private val sheetState: ModalBottomSheetState): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
    }

}
