package com.elvarix.mobileandroid.ui.diagnostics.track

import androidx.compose.runtime.MutableState

internal class TrackHomeServiceSheetProfileToggle(
    private val selectedFirstTabDelegate: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // Passes each toggle value on, together with the shared tab state holder.
        `TrackHomeServiceSheetContent_6qCrX9Q$lambda$12`(selectedFirstTabDelegate, value)
    }
}
