/*
 * Wraps hiding a modal bottom sheet as a suspend function taking a CoroutineScope, to be used when
 * the sheet is closed.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.meal.add

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

internal class HideBottomSheetOnClose(private val sheetState: ModalBottomSheetState) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    sheetState.hide()
  }
}
