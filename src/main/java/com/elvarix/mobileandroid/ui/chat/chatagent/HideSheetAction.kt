/*
 * Builds a click callback that launches a hide of the bottom sheet in the given scope and returns
 * without waiting for it.
 */
package com.elvarix.mobileandroid.ui.chat.chatagent

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private fun hideSheetAction(
    scope: CoroutineScope,
    state: ModalBottomSheetState
): () -> Unit = {
    scope.launch { hideModalSheet(state) }
}
