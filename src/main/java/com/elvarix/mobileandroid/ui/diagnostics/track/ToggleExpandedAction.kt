/*
 * Flips the shared expanded flag each time it is invoked, so it can serve as a no-argument click
 * callback.
 */
package com.elvarix.mobileandroid.ui.diagnostics.track

import androidx.compose.runtime.MutableState

internal class ToggleExpandedAction(
        private val expanded: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        expanded.value = !expanded.value
    }
}
