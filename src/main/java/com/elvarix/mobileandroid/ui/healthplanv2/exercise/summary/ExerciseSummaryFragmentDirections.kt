/*
 * Supplies the navigation actions available from the exercise summary screen. Each function
 * forwards its arguments unchanged to the function of the same name on HomeNavigationDirections
 * and returns that NavDirections. The private constructor leaves the companion functions as the
 * only way to use this class.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.summary

import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.HomeNavigationDirections
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

class ExerciseSummaryFragmentDirections private constructor() {
  companion object {
    fun actionAssessmentEntryPointToLandingPage(): NavDirections =
      HomeNavigationDirections.actionAssessmentEntryPointToLandingPage()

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
