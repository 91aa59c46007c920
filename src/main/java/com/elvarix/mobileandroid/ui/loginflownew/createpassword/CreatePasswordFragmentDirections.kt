/*
 * Lists the places the create-password screen can navigate to, and each one hands off to the
 * matching action in LoginFlowNavigationDirections.
 */
package com.elvarix.mobileandroid.ui.loginflownew.createpassword

import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.LoginFlowNavigationDirections
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

/**
 * The private constructor means callers use only the companion functions.
 */
class CreatePasswordFragmentDirections private constructor() {
  companion object {
    fun actionSignInFragmentToHomeFragment(): NavDirections =
        LoginFlowNavigationDirections.actionSignInFragmentToHomeFragment()

    /**
     * Every parameter has a default, so the chat list can be opened without a vaccine.
     */
    fun toDoctorChatList(
      vaccine: VaccinationCatalogueItemEntity? = null,
      isEligible: Boolean = false,
      isFromTakeAssessment: Boolean = false,
    ): NavDirections = LoginFlowNavigationDirections.toDoctorChatList(vaccine, isEligible,
        isFromTakeAssessment)

    fun navToEligibilitySurvey(
      vaccine: VaccinationCatalogueItemEntity,
      isEligible: Boolean,
      isFromTakeAssessment: Boolean = false,
    ): NavDirections = LoginFlowNavigationDirections.navToEligibilitySurvey(vaccine, isEligible,
        isFromTakeAssessment)
  }
}
