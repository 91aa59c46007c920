/*
 * Flips a shared Boolean state on each call, so composables reading it recompose.
 */
package com.elvarix.mobileandroid.ui.clinics.details

import androidx.compose.runtime.MutableState

class ToggleExpandedAction(private val expandedState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        expandedState.value = !expandedState.value
    }
}
