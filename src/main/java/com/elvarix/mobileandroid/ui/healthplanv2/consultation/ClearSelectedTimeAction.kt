/*
 * No-argument callback that passes an empty string to setSelectedTime for the held selectedTime
 * state.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.consultation

import androidx.compose.runtime.MutableState

internal class ClearSelectedTimeAction(
    private val selectedTime: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        setSelectedTime(selectedTime, "")
    }
}
