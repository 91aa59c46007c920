/*
 * Sets the view model's schedule state to home service and then notifies the caller through the
 * change callback.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule

import com.elvarix.mobileandroid.domain.cart.entity.LabTestServiceType

internal class SelectHomeServiceSchedule(
    private val viewModel: ScheduleTestLandingViewModel,
    private val onStateChange: () -> Unit
) : () -> Unit {
    override fun invoke() {
        viewModel.setTestScheduleState(LabTestServiceType.HomeService)
        // This runs only after the view model has been updated, so the listener sees the new
        // service type already set.
        onStateChange()
    }
}
