/*
 * Exposes the create-profile screen's outgoing routes as NavDirections, each built by forwarding
 * its arguments unchanged to LoginFlowNavigationDirections; the private constructor leaves the
 * companion functions as the only entry points.
 */
package com.elvarix.mobileandroid.ui.loginflownew.createprofile

import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.LoginFlowNavigationDirections
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

class CreateProfileFragmentDirections private constructor() {
  companion object {
    fun actionSignInFragmentToHomeFragment(): NavDirections =
        LoginFlowNavigationDirections.actionSignInFragmentToHomeFragment()

    fun toDoctorChatList(
      vaccine: VaccinationCatalogueItemEntity? = null,
      isEligible: Boolean = false,
      isFromTakeAssessment: Boolean = false
    ): NavDirections = LoginFlowNavigationDirections.toDoctorChatList(vaccine, isEligible,
        isFromTakeAssessment)

    fun navToEligibilitySurvey(
      vaccine: VaccinationCatalogueItemEntity,
      isEligible: Boolean,
      isFromTakeAssessment: Boolean = false
    ): NavDirections = LoginFlowNavigationDirections.navToEligibilitySurvey(vaccine, isEligible,
        isFromTakeAssessment)
  }
}
