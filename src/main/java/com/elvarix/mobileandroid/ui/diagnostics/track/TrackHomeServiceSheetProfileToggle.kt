package com.elvarix.mobileandroid.ui.diagnostics.track

import androidx.compose.runtime.MutableState

internal class TrackHomeServiceSheetProfileToggle(
    private val selectedFirstTabDelegate: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // Writes each toggle value into the shared tab state holder.
        selectedFirstTabDelegate.value = value
    }
}
