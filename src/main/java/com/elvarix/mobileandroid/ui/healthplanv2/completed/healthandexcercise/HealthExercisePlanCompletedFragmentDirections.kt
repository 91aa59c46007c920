/*
 * Exposes this screen's navigation actions. Each call is passed to HomeNavigationDirections with
 * its arguments unchanged.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.completed.healthandexcercise

import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.HomeNavigationDirections
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

class HealthExercisePlanCompletedFragmentDirections private constructor() {
  companion object {
    fun actionAssessmentEntryPointToLandingPage(): NavDirections =
        HomeNavigationDirections.actionAssessmentEntryPointToLandingPage()

    /**
     * Because of the defaults, a caller can pass no arguments and get no vaccine with both flags
     * false.
     */
    fun toDoctorChatList(
      vaccine: VaccinationCatalogueItemEntity? = null,
      isEligible: Boolean = false,
      isFromTakeAssessment: Boolean = false
    ): NavDirections = HomeNavigationDirections.toDoctorChatList(vaccine, isEligible,
        isFromTakeAssessment)

    fun navToEligibilitySurvey(
      vaccine: VaccinationCatalogueItemEntity,
      isEligible: Boolean,
      isFromTakeAssessment: Boolean = false
    ): NavDirections = HomeNavigationDirections.navToEligibilitySurvey(vaccine, isEligible,
        isFromTakeAssessment)
  }
}
