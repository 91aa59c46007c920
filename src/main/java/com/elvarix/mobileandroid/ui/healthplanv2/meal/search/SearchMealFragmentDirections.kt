/*
 * Lists the navigation actions that can start from the meal search screen. Each one delegates to
 * HomeNavigationDirections, so it shares the global home actions.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.meal.search

import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.HomeNavigationDirections
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

/**
 * The private constructor means callers use only the companion functions.
 */
class SearchMealFragmentDirections private constructor() {
  companion object {
    public fun actionAssessmentEntryPointToLandingPage(): NavDirections =
        HomeNavigationDirections.actionAssessmentEntryPointToLandingPage()

    /**
     * Every parameter has a default, so calling it with no arguments passes no vaccine and two
     * false flags.
     */
    public fun toDoctorChatList(vaccine: VaccinationCatalogueItemEntity? = null, isEligible: Boolean
         = false, isFromTakeAssessment: Boolean = false): NavDirections =
        HomeNavigationDirections.toDoctorChatList(vaccine, isEligible, isFromTakeAssessment)

    /**
     * Here the vaccine and the eligibility flag are required, and only the assessment flag
     * defaults to false.
     */
    public fun navToEligibilitySurvey(vaccine: VaccinationCatalogueItemEntity, isEligible: Boolean,
        isFromTakeAssessment: Boolean = false): NavDirections =
        HomeNavigationDirections.navToEligibilitySurvey(vaccine, isEligible, isFromTakeAssessment)
  }
}
