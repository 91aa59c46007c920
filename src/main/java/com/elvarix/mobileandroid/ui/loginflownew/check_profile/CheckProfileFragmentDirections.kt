/*
 * Gives this screen navigation actions that forward to LoginFlowNavigationDirections, so they
 * return the same NavDirections as that class. The private constructor allows use only through the
 * companion.
 */
package com.elvarix.mobileandroid.ui.loginflownew.check_profile

import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.LoginFlowNavigationDirections
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

class CheckProfileFragmentDirections private constructor() {
  public companion object {
    public fun actionSignInFragmentToHomeFragment(): NavDirections =
        LoginFlowNavigationDirections.actionSignInFragmentToHomeFragment()

    /**
     * By default there is no vaccine and both flags are false.
     */
    public fun toDoctorChatList(
      vaccine: VaccinationCatalogueItemEntity? = null,
      isEligible: Boolean = false,
      isFromTakeAssessment: Boolean = false
    ): NavDirections = LoginFlowNavigationDirections.toDoctorChatList(vaccine,
        isEligible, isFromTakeAssessment)

    public fun navToEligibilitySurvey(
      vaccine: VaccinationCatalogueItemEntity,
      isEligible: Boolean,
      isFromTakeAssessment: Boolean = false
    ): NavDirections = LoginFlowNavigationDirections.navToEligibilitySurvey(vaccine,
        isEligible, isFromTakeAssessment)
  }
}
