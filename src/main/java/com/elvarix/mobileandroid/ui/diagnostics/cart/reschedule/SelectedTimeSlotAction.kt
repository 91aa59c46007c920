/*
 * Records the chosen first-visit time slot from a location-and-slot callback, writing only the
 * slot string into shared state.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule

import android.util.Log
import androidx.compose.runtime.MutableState
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test.model.LabTestLocation

internal class SelectedTimeSlotAction(
    private val selectedTime: MutableState<String>,
) : Function2<LabTestLocation, String, Unit> {
    override fun invoke(labTestLocation: LabTestLocation, timeSlot: String) {
        // Logs the location at debug level under the "labTestLocation" tag.
        Log.d("labTestLocation", "selectedTimeSlot: $labTestLocation")
        setSelectedTime(selectedTime, timeSlot)
    }
}
