/*
 * Offers the success screen's outgoing navigation actions. Each one forwards its arguments
 * unchanged to the matching HomeNavigationDirections action.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.consultation.success

import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.HomeNavigationDirections
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class ConsultationPlanSuccessFragmentDirections private constructor() {
  companion object {
    fun actionAssessmentEntryPointToLandingPage(): NavDirections =
        HomeNavigationDirections.actionAssessmentEntryPointToLandingPage()

    /**
     * Callable with no arguments, in which case vaccine defaults to null and both flags default to
     * false.
     */
    fun toDoctorChatList(vaccine: VaccinationCatalogueItemEntity? = null,
        isEligible: Boolean = false, isFromTakeAssessment: Boolean = false): NavDirections =
        HomeNavigationDirections.toDoctorChatList(vaccine, isEligible, isFromTakeAssessment)

    fun navToEligibilitySurvey(vaccine: VaccinationCatalogueItemEntity, isEligible: Boolean,
        isFromTakeAssessment: Boolean = false): NavDirections =
        HomeNavigationDirections.navToEligibilitySurvey(vaccine, isEligible, isFromTakeAssessment)
  }
}
