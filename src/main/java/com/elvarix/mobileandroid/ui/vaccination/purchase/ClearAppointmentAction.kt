/*
 * Handles the confirm choice on the leave-cart warning: it closes the dialog, resets the date
 * picker, and asks the view model to clear the appointment.
 */
package com.elvarix.mobileandroid.ui.vaccination.purchase

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.elvarix.mobileandroid.ui.vaccination.select_schedule.DatePickerViewModel

internal class ClearAppointmentAction(
    private val datePickerViewModel: DatePickerViewModel,
    private val viewModel: BookVaccinationViewModel?,
    private val openWarningLeaveCartClearTimer: MutableState<Boolean>,
    private val navController: NavController?,
): () -> Unit {

    override fun invoke() {
        openWarningLeaveCartClearTimer.value = false
        datePickerViewModel.setDatePickerToDefault()
        // The back stack is popped through the finish callback. If viewModel is null, nothing is
        // cleared and no navigation happens, but the dialog and the date picker are still reset.
        viewModel?.clearAppointment(onClearAppointmentFinish = PopBackStackAction(navController))
    }
}
