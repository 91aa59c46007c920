/*
 * Hides the wrapped bottom sheet and suspends until hide() returns, so it must run inside a
 * coroutine.
 */
package com.elvarix.mobileandroid.ui.orders.consultation

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

internal class HideSheetBlock(private val sheetState: ModalBottomSheetState) {
    suspend fun invoke(scope: CoroutineScope):Unit = sheetState.hide()
}
