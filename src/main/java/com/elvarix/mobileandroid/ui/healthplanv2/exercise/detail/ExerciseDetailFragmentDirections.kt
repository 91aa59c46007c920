/*
 * Lists the navigation actions available from the exercise detail screen. Each one delegates to
 * HomeNavigationDirections and passes its arguments and result through unchanged.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.detail

import androidx.navigation.NavDirections

import com.elvarix.mobileandroid.HomeNavigationDirections
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

/**
 * The private constructor means callers use only the companion functions.
 */
class ExerciseDetailFragmentDirections private constructor() {
  public companion object {
    public fun actionAssessmentEntryPointToLandingPage(): NavDirections =
        HomeNavigationDirections.actionAssessmentEntryPointToLandingPage()

    /**
     * With its defaults, the doctor chat list can be opened with no vaccine and both flags false.
     * navToEligibilitySurvey, by contrast, requires a vaccine and an eligibility value.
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
