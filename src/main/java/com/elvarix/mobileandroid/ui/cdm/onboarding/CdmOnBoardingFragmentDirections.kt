/*
 * Exposes the shared HomeNavigationDirections actions under this fragment's name. Callers navigate
 * from onboarding through these without referring to the shared graph class. The private
 * constructor leaves only the companion functions in use.
 */
package com.elvarix.mobileandroid.ui.cdm.onboarding

import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.HomeNavigationDirections
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

class CdmOnBoardingFragmentDirections private constructor() {
  companion object {
    fun actionAssessmentEntryPointToLandingPage(): NavDirections =
        HomeNavigationDirections.actionAssessmentEntryPointToLandingPage()

    /**
     * With every default, this opens the chat list with a null vaccine and both flags false.
     */
    fun toDoctorChatList(
        vaccine: VaccinationCatalogueItemEntity? = null,
        isEligible: Boolean = false,
        isFromTakeAssessment: Boolean = false,
    ): NavDirections = HomeNavigationDirections.toDoctorChatList(vaccine, isEligible, isFromTakeAssessment)

    /**
     * Vaccine and eligibility must be given here. Only isFromTakeAssessment defaults, to false.
     */
    fun navToEligibilitySurvey(
        vaccine: VaccinationCatalogueItemEntity,
        isEligible: Boolean,
        isFromTakeAssessment: Boolean = false,
    ): NavDirections =
        HomeNavigationDirections.navToEligibilitySurvey(
            vaccine, isEligible, isFromTakeAssessment
        )
  }
}
