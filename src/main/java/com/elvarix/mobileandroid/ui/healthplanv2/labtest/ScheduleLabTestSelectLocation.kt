/*
 * Stores the chosen lab location in shared Compose state, replacing the previous value, so
 * composables reading it recompose.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.labtest

import androidx.compose.runtime.MutableState

import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test.model.LabTestLocation

class ScheduleLabTestSelectLocation(
    private val labTestLocationSelected: MutableState<LabTestLocation>,
) : (LabTestLocation) -> Unit {

    override fun invoke(location: LabTestLocation) {
        labTestLocationSelected.value = location
    }
}
