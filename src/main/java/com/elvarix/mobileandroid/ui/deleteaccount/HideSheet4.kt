/*
 * Hides the modal bottom sheet as a suspend call, returning once the hide animation completes.
 */
package com.elvarix.mobileandroid.ui.deleteaccount

import androidx.compose.material.ModalBottomSheetState

import kotlinx.coroutines.CoroutineScope

internal class HideSheet4(private val modalSheetState: ModalBottomSheetState) {
  suspend operator fun invoke(coroutineScope: CoroutineScope) {
    modalSheetState.hide()
  }
}
