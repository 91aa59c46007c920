/*
 * Builds a callback that hides the bottom sheet at once and then again 500 ms later, in two
 * separate coroutines.
 */
package com.elvarix.mobileandroid.ui.chat.chatagent

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private fun hideSheetWithDelay(
    scope: CoroutineScope,
    state: ModalBottomSheetState
): () -> Unit = {
    scope.launch { hideModalSheet(state) }
    // Hide once more after a short pause
    scope.launch {
        // This runs in parallel with the first launch, so this hide may start while the first
        // animation is still running.
        delay(500)
        hideModalSheet(state)
    }
}
