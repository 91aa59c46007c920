/*
 * Stores the lab test location passed to the callback into shared state via
 * setLabTestLocationSelected, replacing any earlier choice with each call.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule

import androidx.compose.runtime.MutableState
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test.model.LabTestLocation

internal class LabTestLocationAction(
    private val labTestLocationSelected: MutableState<LabTestLocation>,
) : Function1<LabTestLocation, Unit> {
    override fun invoke(location: LabTestLocation) {
        setLabTestLocationSelected(labTestLocationSelected, location)
    }
}
