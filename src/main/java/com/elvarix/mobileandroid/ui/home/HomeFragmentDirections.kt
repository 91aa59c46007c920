/*
 * Builds the NavDirections for the destinations reachable from the home screen, for callers to
 * pass to NavController.navigate. Actions without arguments wrap an R.id action in
 * ActionOnlyNavDirections. Actions with arguments hand off to HomeNavigationDirections, which
 * packs the arguments.
 */
package com.elvarix.mobileandroid.ui.home

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.HomeNavigationDirections
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

/**
 * The private constructor allows no instances, so callers use only the companion functions.
 */
class HomeFragmentDirections private constructor() {
  public companion object {
    public fun actionAssessmentEntryPointToLandingPage(): NavDirections =
        HomeNavigationDirections.actionAssessmentEntryPointToLandingPage()

    public fun toChatBot(): NavDirections = ActionOnlyNavDirections(R.id.to_chat_bot)

    /**
     * Every argument has a default, so a bare call passes null, false, false.
     */
    public fun toDoctorChatList(
      vaccine: VaccinationCatalogueItemEntity? = null,
      isEligible: Boolean = false,
      isFromTakeAssessment: Boolean = false,
    ): NavDirections = HomeNavigationDirections.toDoctorChatList(vaccine, isEligible,
        isFromTakeAssessment)

    public fun navToEligibilitySurvey(
      vaccine: VaccinationCatalogueItemEntity,
      isEligible: Boolean,
      isFromTakeAssessment: Boolean = false,
    ): NavDirections = HomeNavigationDirections.navToEligibilitySurvey(vaccine, isEligible,
        isFromTakeAssessment)

    public fun toUserProfile(): NavDirections = ActionOnlyNavDirections(R.id.to_user_profile)
  }
}
