/*
 * Exposes the navigation actions for the completed health plan screen by passing each call and its
 * arguments unchanged to the matching HomeNavigationDirections factory. The private constructor
 * makes the companion object the only way in.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.completed

import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.HomeNavigationDirections
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

class HealthPlanCompletedFragmentDirections private constructor() {
  companion object {
    public fun actionAssessmentEntryPointToLandingPage(): NavDirections =
        HomeNavigationDirections.actionAssessmentEntryPointToLandingPage()

    /**
     * Every argument has a default, so callers can open the doctor chat list with no vaccine,
     * whereas navToEligibilitySurvey requires both vaccine and isEligible.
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
  }
}
