/*
 * Exposes the navigation actions available from the OTP input screen by passing each call straight
 * to LoginFlowNavigationDirections, so destinations and argument handling are defined in one
 * place. The private constructor leaves only the companion functions usable.
 */
package com.elvarix.mobileandroid.ui.loginflownew.otp.inputotp

import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.LoginFlowNavigationDirections
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

public class InputOTPFragmentDirections private constructor() {
  public companion object {
    public fun actionSignInFragmentToHomeFragment(): NavDirections =
        LoginFlowNavigationDirections.actionSignInFragmentToHomeFragment()

    /**
     * Every argument has a default, so callers can open the doctor chat list with no vaccine, not
     * eligible and not coming from an assessment.
     */
    public fun toDoctorChatList(
      vaccine: VaccinationCatalogueItemEntity? = null,
      isEligible: Boolean = false,
      isFromTakeAssessment: Boolean = false,
    ): NavDirections = LoginFlowNavigationDirections.toDoctorChatList(vaccine, isEligible,
        isFromTakeAssessment)

    public fun navToEligibilitySurvey(
      vaccine: VaccinationCatalogueItemEntity,
      isEligible: Boolean,
      isFromTakeAssessment: Boolean = false,
    ): NavDirections = LoginFlowNavigationDirections.navToEligibilitySurvey(vaccine, isEligible,
        isFromTakeAssessment)
  }
}
