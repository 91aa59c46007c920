/*
 * Suspends while the modal bottom sheet hides, so callers must invoke it from a coroutine.
 */
package com.elvarix.mobileandroid.ui.deleteaccount

import androidx.compose.material.ModalBottomSheetState

import kotlinx.coroutines.CoroutineScope

internal class HideSheet1(private val modalSheetState: ModalBottomSheetState) {
  suspend operator fun invoke(coroutineScope: CoroutineScope) {
    modalSheetState.hide()
  }
}
