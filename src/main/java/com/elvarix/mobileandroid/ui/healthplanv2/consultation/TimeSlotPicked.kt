/*
 * Single-argument callback that passes the picked schedule string to setSelectedTime for the held
 * state.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.consultation

import androidx.compose.runtime.MutableState

internal class TimeSlotPicked(
    private val selectedTime: MutableState<String>
) : (String) -> Unit {
    override fun invoke(schedule: String) {
        setSelectedTime(selectedTime, schedule)
    }
}
