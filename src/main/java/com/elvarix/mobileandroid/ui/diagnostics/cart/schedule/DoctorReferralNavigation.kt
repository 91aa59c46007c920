/*
 * Navigates from the schedule landing screen to the doctor's referral screen, passing along the
 * stored referral type.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule

import androidx.navigation.NavController

private class DoctorReferralNavigation(
    private val referralTypeValue: String?,
    private val navController: NavController
) : (Int) -> Unit {
    override fun invoke(id: Int) {
        // A null referral type skips navigation, so the call does nothing, and the int argument is
        // never used.
        referralTypeValue?.let {
            navController.navigate(ScheduleTestLandingFragmentDirections.actionScheduleTestLandingFragmentToDoctorsReferralFragment(it))
        }
    }
}
