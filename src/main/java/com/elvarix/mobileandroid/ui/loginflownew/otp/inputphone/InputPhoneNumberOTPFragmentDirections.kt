/*
 * Exposes the navigation actions available from the phone-number OTP screen by forwarding each one
 * to LoginFlowNavigationDirections, so every action resolves to the same destination as its
 * login-flow counterpart.
 */
package com.elvarix.mobileandroid.ui.loginflownew.otp.inputphone

import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.LoginFlowNavigationDirections
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class InputPhoneNumberOTPFragmentDirections private constructor() {
    companion object {
        fun actionSignInFragmentToHomeFragment(): NavDirections =
            LoginFlowNavigationDirections.actionSignInFragmentToHomeFragment()

        /**
         * When called with no arguments, it passes a null vaccine and sets both flags to false.
         */
        fun toDoctorChatList(
            vaccine: VaccinationCatalogueItemEntity? = null,
            isEligible: Boolean = false,
            isFromTakeAssessment: Boolean = false
        ): NavDirections =
            LoginFlowNavigationDirections.toDoctorChatList(
                vaccine,
                isEligible,
                isFromTakeAssessment
            )


        fun navToEligibilitySurvey(
            vaccine: VaccinationCatalogueItemEntity,
            isEligible: Boolean,
            isFromTakeAssessment: Boolean = false
        ): NavDirections =
            LoginFlowNavigationDirections.navToEligibilitySurvey(
                vaccine,
                isEligible,
                isFromTakeAssessment
            )
    }
}
