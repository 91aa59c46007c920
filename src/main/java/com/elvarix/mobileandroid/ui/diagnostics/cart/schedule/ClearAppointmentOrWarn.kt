/*
 * Decides what leaving the cart does: it either raises the warning dialog flag or clears the
 * appointment. When clearing, it gives the view model a callback that pops back and resets the
 * referral letter.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

internal class ClearAppointmentOrWarn(
    private val isShowWarningClearCartTimer: Boolean,
    private val viewModel: ScheduleTestLandingViewModel,
    private val timerFinishDelegate: MutableState<Boolean>,
    private val openWarningLeaveCartClearTimerDelegate: MutableState<Boolean>,
    private val navController: NavController,
    private val referralLetterViewModel: DoctorReferralLetterViewModel,
) : () -> Unit {

    override fun invoke() {
        // The warning appears only when it is enabled and the timer state is still false. A
        // finished timer skips straight to clearing.
        if (isShowWarningClearCartTimer && !timerFinishDelegate.value) {
            openWarningLeaveCartClearTimerDelegate.value = true
        } else {
            viewModel.clearAppointment(PopBackStackAndResetReferralLetter(navController, referralLetterViewModel))
        }
    }
}
