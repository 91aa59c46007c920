/*
 * Sets the view model's schedule state to onsite and then notifies the caller through the change
 * callback.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule

import com.elvarix.mobileandroid.domain.cart.entity.LabTestServiceType

internal class SelectOnsiteSchedule(
    private val viewModel: ScheduleTestLandingViewModel,
    private val onStateChange: () -> Unit
) : () -> Unit {
    override fun invoke() {
        viewModel.setTestScheduleState(LabTestServiceType.Onsite)
        // This runs only after the view model has been updated, so the listener sees the new
        // service type already set.
        onStateChange()
    }
}
