/*
 * Supplies navigation directions from the onboarding page through companion functions on a class
 * with a private constructor. One is an action-only direction to home, and two pass their
 * arguments unchanged to MainNavDirections.
 */
package com.elvarix.mobileandroid.ui.onboarding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.MainNavDirections
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

public class OnboardingPageFragmentDirections private constructor() {
  public companion object {
    public fun actionOnboardingPageFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_onboardingPageFragment_to_homeFragment)

    /**
     * All arguments are optional here, so a bare call passes a null vaccine and false for both
     * flags.
     */
    public fun toDoctorChatList(
      vaccine: VaccinationCatalogueItemEntity? = null,
      isEligible: Boolean = false,
      isFromTakeAssessment: Boolean = false,
    ): NavDirections = MainNavDirections.toDoctorChatList(vaccine, isEligible, isFromTakeAssessment)

    public fun navToEligibilitySurvey(
      vaccine: VaccinationCatalogueItemEntity,
      isEligible: Boolean,
      isFromTakeAssessment: Boolean = false,
    ): NavDirections = MainNavDirections.navToEligibilitySurvey(vaccine, isEligible,
        isFromTakeAssessment)
  }
}
