/*
 * Callback that leaves the current screen and then restores the referral letter view model to its
 * default letter.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule

import androidx.navigation.NavController

private class PopBackAndResetReferralLetter(
    private val navController: NavController,
    private val referralLetterViewModel: DoctorReferralLetterViewModel
) : () -> Unit {
    override fun invoke() {
        // The pop result is ignored, so the reset below runs even when nothing was popped.
        navController.popBackStack()
        referralLetterViewModel.setDefaultReferralLetter()
    }
}
