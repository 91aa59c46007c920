/*
 * Wraps hiding a modal bottom sheet as a suspend function taking a CoroutineScope; each call
 * suspends until the sheet's hide finishes.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.meal.add

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

internal class HideBottomSheet(private val sheetState: ModalBottomSheetState) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) = sheetState.hide()
}
