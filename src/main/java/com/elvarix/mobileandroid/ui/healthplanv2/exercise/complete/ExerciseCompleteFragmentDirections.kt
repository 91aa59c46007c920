/*
 * Navigation actions for the exercise-complete screen, each delegating to HomeNavigationDirections
 * with its arguments unchanged. The private constructor leaves only these companion functions.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.complete

import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.HomeNavigationDirections
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

class ExerciseCompleteFragmentDirections private constructor() {
  companion object {
    fun actionAssessmentEntryPointToLandingPage(): NavDirections =
        HomeNavigationDirections.actionAssessmentEntryPointToLandingPage()

    /**
     * Every parameter has a default, so a caller can open the doctor chat list with no vaccine.
     */
    fun toDoctorChatList(
      vaccine: VaccinationCatalogueItemEntity? = null,
      isEligible: Boolean = false,
      isFromTakeAssessment: Boolean = false,
    ): NavDirections = HomeNavigationDirections.toDoctorChatList(vaccine, isEligible,
        isFromTakeAssessment)

    fun navToEligibilitySurvey(
      vaccine: VaccinationCatalogueItemEntity,
      isEligible: Boolean,
      isFromTakeAssessment: Boolean = false,
    ): NavDirections = HomeNavigationDirections.navToEligibilitySurvey(vaccine, isEligible,
        isFromTakeAssessment)
  }
}
