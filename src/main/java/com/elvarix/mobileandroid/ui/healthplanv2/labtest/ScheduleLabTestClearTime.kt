/*
 * Clears the chosen time by writing an empty string into shared Compose state.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.labtest

import androidx.compose.runtime.MutableState

class ScheduleLabTestClearTime(
    private val selectedTime: MutableState<String>,
) : () -> Unit {

    override fun invoke() {
        selectedTime.value = ""
    }
}
