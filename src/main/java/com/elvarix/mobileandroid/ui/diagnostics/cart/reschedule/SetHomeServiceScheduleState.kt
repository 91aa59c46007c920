/*
 * Callable object that sets the reschedule view model's service type to home service and then runs
 * the caller's callback, so it fits any no-argument callback slot.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule

import com.elvarix.mobileandroid.domain.cart.entity.LabTestServiceType

internal class SetHomeServiceScheduleState(
    private val rescheduleLabTestViewModel: RescheduleTestLandingViewModel,
    private val onStateChange: () -> Unit
) : () -> Unit {
    override fun invoke() {
        rescheduleLabTestViewModel.setTestScheduleState(
            LabTestServiceType.HomeService
        )
        // Runs only after the view model call, so the caller reacts once the service type has been
        // set.
        onStateChange()
    }
}
