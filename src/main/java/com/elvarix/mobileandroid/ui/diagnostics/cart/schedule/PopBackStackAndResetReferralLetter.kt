/*
 * Pops the current back-stack entry, then restores the default referral letter.
 * ClearAppointmentOrWarn passes it to clearAppointment as the follow-up action.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule

import androidx.navigation.NavController

internal class PopBackStackAndResetReferralLetter(
    private val navController: NavController,
    private val referralLetterViewModel: DoctorReferralLetterViewModel,
) : () -> Unit {

    override fun invoke() {
        navController.popBackStack()
        referralLetterViewModel.setDefaultReferralLetter()
    }
}
