/*
 * Animates the bottom sheet to hidden and suspends until done, so it must run in a coroutine.
 */
package com.elvarix.mobileandroid.ui.chat.chatagent

import androidx.compose.material.ModalBottomSheetState

internal suspend fun hideModalSheet(state: ModalBottomSheetState) {
    state.hide()
}
