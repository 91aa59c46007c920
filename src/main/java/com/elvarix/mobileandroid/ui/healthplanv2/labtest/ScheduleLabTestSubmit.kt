/*
 * Submits the lab test booking for the currently selected location through submitLabTest.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.labtest

import androidx.compose.runtime.MutableState

import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test.model.LabTestLocation
import com.elvarix.mobileandroid.ui.healthplanv2.labtest.data.ScheduleLabTestState

class ScheduleLabTestSubmit(
    private val viewModel: ScheduleLabTestPlanViewModel,
    private val appointmentDateDash: String,
    private val scheduleLabTestState: ScheduleLabTestState,
    private val labTestLocationSelected: MutableState<LabTestLocation>,
) : () -> Unit {

    override fun invoke() {
        // The selection state is read when the callback runs, not when the object is built, so the
        // most recent pick is sent. Its id, name and address are sent with the date and schedule
        // state.
        submitLabTest(
            viewModel,
            appointmentDateDash,
            labTestLocationSelected.value.labId,
            labTestLocationSelected.value.labName,
            labTestLocationSelected.value.labAddress,
            scheduleLabTestState
        )
    }
}
