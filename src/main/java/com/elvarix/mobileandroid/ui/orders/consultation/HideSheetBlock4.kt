/*
 * Hides the wrapped bottom sheet, suspending until hide() returns; callable only from a coroutine.
 */
package com.elvarix.mobileandroid.ui.orders.consultation

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

internal class HideSheetBlock4(private val sheetState: ModalBottomSheetState) {
    suspend fun invoke(scope: CoroutineScope):Unit  = sheetState.hide()
}
