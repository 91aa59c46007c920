/*
 * Exposes the navigation actions reachable from the add-meal screen by forwarding each call to
 * HomeNavigationDirections. This screen shares those actions rather than defining its own.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.meal.add

import androidx.navigation.NavDirections

import com.elvarix.mobileandroid.HomeNavigationDirections
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

class AddMealFragmentDirections private constructor() {
  companion object {
    public fun actionAssessmentEntryPointToLandingPage(): NavDirections =
        HomeNavigationDirections.actionAssessmentEntryPointToLandingPage()

    /**
     * Every parameter has a default of null or false, so it can be called with no arguments, and
     * the values are passed through unchanged.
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
