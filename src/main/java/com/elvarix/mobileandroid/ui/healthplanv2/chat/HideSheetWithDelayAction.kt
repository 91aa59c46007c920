package com.elvarix.mobileandroid.ui.healthplanv2.chat

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class HideSheetWithDelayAction(
    private val coroutineScope: CoroutineScope,
    private val modalSheetState: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        // Hides the sheet right away and once more after a short delay.
        coroutineScope.launch {
            modalSheetState.hide()
        }
        // This runs alongside the first coroutine, so the 500 ms counts from invoke, not from when
        // the first hide ends.
        coroutineScope.launch {
            delay(500)
            modalSheetState.hide()
        }
    }
}
