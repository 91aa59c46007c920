/*
 * Lists the navigation actions available from the login fragment. Each one delegates to
 * LoginFlowNavigationDirections and returns a NavDirections, and the private constructor leaves
 * only the companion functions usable.
 */
package com.elvarix.mobileandroid.ui.loginflownew.login

import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.LoginFlowNavigationDirections
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

class LoginNewFragmentDirections private constructor() {
  companion object {
    fun actionSignInFragmentToHomeFragment(): NavDirections =
        LoginFlowNavigationDirections.actionSignInFragmentToHomeFragment()

    /**
     * The defaults allow opening the doctor chat list with no vaccine. A null vaccine and both
     * false flags are passed through unchanged.
     */
    fun toDoctorChatList(vaccine: VaccinationCatalogueItemEntity? = null,
        isEligible: Boolean = false, isFromTakeAssessment: Boolean = false): NavDirections =
        LoginFlowNavigationDirections.toDoctorChatList(vaccine, isEligible, isFromTakeAssessment)

    fun navToEligibilitySurvey(vaccine: VaccinationCatalogueItemEntity, isEligible: Boolean, isFromTakeAssessment: Boolean = false): NavDirections =
        LoginFlowNavigationDirections.navToEligibilitySurvey(vaccine, isEligible, isFromTakeAssessment)
  }
}
