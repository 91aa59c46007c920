/*
 * Confirms leaving the cart by hiding the leave-cart warning, then asks the view model to clear
 * the appointment.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

private class ClearAppointmentAction(
    private val viewModel: ScheduleTestLandingViewModel,
    private val openWarningLeaveCartClearTimer: MutableState<Boolean>,
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        openWarningLeaveCartClearTimer.value = false
        // Popping the back stack is handed over as a callback rather than done here.
        viewModel.clearAppointment(
            PopBackStackAction(navController)
        )
    }
}
