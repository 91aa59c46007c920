/*
 * Lists the navigation actions reachable from the questionnaire screen. Each one forwards its
 * arguments unchanged to the matching HomeNavigationDirections factory, so the screen navigates
 * through its own directions type.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.questionnaire

import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.HomeNavigationDirections
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

/**
 * The private constructor means only the companion functions are used.
 */
class HealthPlanQuestionnaireFragmentDirections private constructor() {
  companion object {
    fun actionAssessmentEntryPointToLandingPage(): NavDirections =
        HomeNavigationDirections.actionAssessmentEntryPointToLandingPage()

    /**
     * Called with no arguments, it passes a null vaccine and false for both flags.
     */
    fun toDoctorChatList(
      vaccine: VaccinationCatalogueItemEntity? = null,
      isEligible: Boolean = false,
      isFromTakeAssessment: Boolean = false
    ): NavDirections = HomeNavigationDirections.toDoctorChatList(vaccine, isEligible,
        isFromTakeAssessment)

    /**
     * Here vaccine and isEligible have no defaults and must be supplied.
     */
    fun navToEligibilitySurvey(
      vaccine: VaccinationCatalogueItemEntity,
      isEligible: Boolean,
      isFromTakeAssessment: Boolean = false
    ): NavDirections = HomeNavigationDirections.navToEligibilitySurvey(vaccine, isEligible,
        isFromTakeAssessment)
  }
}
