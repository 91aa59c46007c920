/*
 * Handles picking a time slot at a location. It logs the slot, marks a slot as chosen, stores the
 * location in shared state, and then hands both the slot and the location to the view model.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test

import android.util.Log

import androidx.compose.runtime.MutableState

import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test.model.LabTestLocation

class LabTestSlotSelected(
    private val tag: String,
    private val viewModel: ScheduleLabTestViewModel,
    private val hasSelectedSlot: MutableState<Boolean>,
    private val selectedLocation: MutableState<LabTestLocation?>,
) : (LabTestLocation, String) -> Unit {
    override operator fun invoke(
        selectedClinicLocation: LabTestLocation,
        timeSlot: String,
    ) {
        Log.d(tag, "selectedTimeSlot: $timeSlot")
        // The slot parameter is non-null, so this handler only ever sets the flag to true and
        // never clears it.
        hasSelectedSlot.value = true
        selectedLocation.value = selectedClinicLocation
        viewModel.setSelectedSlot(timeSlot)
        viewModel.setSelectedLabTestLocation(selectedClinicLocation)
    }
}
