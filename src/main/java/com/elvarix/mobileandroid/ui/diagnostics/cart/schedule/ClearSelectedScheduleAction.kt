/*
 * Wraps the lab test view model's clearSelectedSchedule call as a no-argument function that can be
 * passed as a callback.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule

import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test.ScheduleLabTestViewModel

internal class ClearSelectedScheduleAction(
    private val scheduleLabTestViewModel: ScheduleLabTestViewModel
) : () -> Unit {
    override fun invoke() {
        scheduleLabTestViewModel.clearSelectedSchedule()
    }
}
