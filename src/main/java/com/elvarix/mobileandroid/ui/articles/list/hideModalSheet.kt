/*
 * Suspends until the given modal bottom sheet finishes hiding, so it must be called from a
 * coroutine.
 */
package com.elvarix.mobileandroid.ui.articles.list

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
suspend fun hideModalSheet(modalSheetState: ModalBottomSheetState) {
    modalSheetState.hide()
}
