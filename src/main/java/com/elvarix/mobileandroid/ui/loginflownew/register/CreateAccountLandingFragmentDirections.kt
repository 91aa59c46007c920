/*
 * Offers navigation actions for the landing screen that reach home, the doctor chat list and the
 * eligibility survey. Each one just forwards its arguments to the matching
 * LoginFlowNavigationDirections function and returns that result.
 */
package com.elvarix.mobileandroid.ui.loginflownew.register

import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.LoginFlowNavigationDirections
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

/**
 * The private constructor leaves only the companion's functions for use.
 */
public class CreateAccountLandingFragmentDirections private constructor() {
  public companion object {
    public fun actionSignInFragmentToHomeFragment(): NavDirections =
        LoginFlowNavigationDirections.actionSignInFragmentToHomeFragment()

    public fun toDoctorChatList(vaccine: VaccinationCatalogueItemEntity? = null, isEligible: Boolean
        = false, isFromTakeAssessment: Boolean = false): NavDirections =
        LoginFlowNavigationDirections.toDoctorChatList(vaccine, isEligible, isFromTakeAssessment)

    public fun navToEligibilitySurvey(
        vaccine: VaccinationCatalogueItemEntity,
        isEligible: Boolean,
        isFromTakeAssessment: Boolean = false,
    ): NavDirections = LoginFlowNavigationDirections.navToEligibilitySurvey(vaccine, isEligible,
        isFromTakeAssessment)
  }
}
