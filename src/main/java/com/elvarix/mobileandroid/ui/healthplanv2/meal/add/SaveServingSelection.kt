/*
 * Handles confirming a serving for a reference id by launching one coroutine in the given scope.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.meal.add

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SaveServingSelection(
  private val scope: CoroutineScope,
  private val viewModel: AddMealViewModel,
  private val sheetState: ModalBottomSheetState
) : (String) -> Unit {

  override fun invoke(referenceId: String) {
    // The save call runs before hide in the same coroutine, so the sheet closes only after the
    // save call returns.
    scope.launch {
      viewModel.saveSelectedMealServing(referenceId)
      sheetState.hide()
    }
  }
}
