package com.elvarix.mobileandroid.ui.diagnostics.cart.components

import androidx.navigation.NavController
import com.galralin.patient.R
import com.elvarix.mobileandroid.domain.cart.entity.CartItemInfo
import com.elvarix.mobileandroid.ui.diagnostics.cart.doctors_referral.DoctorsReferralState
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.DoctorReferralLetterViewModel

/**
 * Continue from the cart: the referral letter shared with the schedule screens starts from the
 * cart's referral type, then the schedule screen opens.
 */
internal fun cartBottomSheetAction(
    details: CartItemInfo,
    referralLetterViewModel: DoctorReferralLetterViewModel,
    navController: NavController?
) {
    if (details.referralType == DoctorsReferralState.HandOverToLab.code) {
        referralLetterViewModel.setHandOverToLabReferralLetter()
    } else {
        referralLetterViewModel.setDefaultReferralLetter()
    }
    navController?.navigate(R.id.scheduleTestLandingFragment)
}
