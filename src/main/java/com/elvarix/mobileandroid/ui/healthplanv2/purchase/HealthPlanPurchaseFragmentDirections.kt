/*
 * Exposes the purchase screen's outgoing navigation actions. Each function forwards its arguments
 * unchanged to the action of the same name in HomeNavigationDirections, where the destinations are
 * defined. The private constructor leaves the companion functions as the only entry points.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.purchase

import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.HomeNavigationDirections
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

class HealthPlanPurchaseFragmentDirections private constructor() {
  companion object {
    /**
     * Every argument has a default, so a call with none passes a null vaccine and two false flags.
     */
    fun toDoctorChatList(
      vaccine: VaccinationCatalogueItemEntity? = null,
      isEligible: Boolean = false,
      isFromTakeAssessment: Boolean = false
    ): NavDirections = HomeNavigationDirections.toDoctorChatList(vaccine,
        isEligible, isFromTakeAssessment)

    fun actionAssessmentEntryPointToLandingPage(): NavDirections =
        HomeNavigationDirections.actionAssessmentEntryPointToLandingPage()

    fun navToEligibilitySurvey(
      vaccine: VaccinationCatalogueItemEntity,
      isEligible: Boolean,
      isFromTakeAssessment: Boolean = false
    ): NavDirections = HomeNavigationDirections.navToEligibilitySurvey(vaccine, isEligible,
        isFromTakeAssessment)
  }
}
