/*
 * Handles setting or clearing the second time slot. It logs the value, flags whether a slot is
 * set, and forwards the value unchanged to the view model.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test

import android.util.Log

import androidx.compose.runtime.MutableState

class LabTestSecondSlotSelected(
    private val tag: String,
    private val viewModel: ScheduleLabTestViewModel,
    private val hasSecondSelectedSlot: MutableState<Boolean>,
) : (String?) -> Unit {
    override operator fun invoke(
        selectedTimeSlot: String?,
    ) {
        Log.d(tag, "selectedTimeSlot: $selectedTimeSlot")
        // A null slot means none is chosen, so the flag turns false. Any non-null string, even an
        // empty one, sets it true.
        hasSecondSelectedSlot.value = selectedTimeSlot != null
        viewModel.setSelectedSecondSlot(selectedTimeSlot)
    }
}
