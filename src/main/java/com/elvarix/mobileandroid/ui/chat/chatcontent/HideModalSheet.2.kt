package com.elvarix.mobileandroid.ui.chat.chatcontent

import androidx.compose.material.ModalBottomSheetState

/**
 * Suspends until the hide animation finishes, so call it from a coroutine.
 */
private suspend fun hideModalSheet(modalSheetState: ModalBottomSheetState) {
    modalSheetState.hide()
}
