/*
 * Animates the bottom sheet into view and suspends until the change ends.
 */
package com.elvarix.mobileandroid.ui.chat.chatagent

import androidx.compose.material.ModalBottomSheetState

internal suspend fun showModalSheet(state: ModalBottomSheetState) {
    state.show()
}
