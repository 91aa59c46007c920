/*
 * Handles a chosen lab test location by writing it into the shared Compose state and then passing
 * it to the view model, so the screen and the view model hold the same choice.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test

import androidx.compose.runtime.MutableState

import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test.model.LabTestLocation

class LabTestLocationSelected(
    private val viewModel: ScheduleLabTestViewModel,
    private val selectedLocation: MutableState<LabTestLocation?>,
) : (LabTestLocation) -> Unit {
    override operator fun invoke(
        selectedClinicLocation: LabTestLocation,
    ) {
        // Writing this state recomposes every composable that reads selectedLocation.
        selectedLocation.value = selectedClinicLocation
        viewModel.setSelectedLabTestLocation(selectedClinicLocation)
    }
}
