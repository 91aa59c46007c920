package com.elvarix.mobileandroid.ui.deleteaccount

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.State

/**
 * Suspends, so call it from a coroutine. It does nothing while the keyboard is closed.
 */
suspend fun scrollToEndIfKeyboardOpen(
    scrollState: ScrollState,
    isKeyboardOpen: State<Boolean>,
) {
    // Scroll to the end to show the text field which is in focus
    if (isKeyboardOpen.value) {
        scrollState.scrollTo(scrollState.maxValue)
    }
}
