/*
 * Gathers the navigation actions of the CDM landing screen as NavDirections. toCdmOnboarding
 * builds a bare action to the onboarding destination, and the other functions pass their arguments
 * unchanged to HomeNavigationDirections. The private constructor leaves the companion functions as
 * the only way to use it.
 */
package com.elvarix.mobileandroid.ui.cdm.landing

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.HomeNavigationDirections
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

class CdmLandingFragmentDirections private constructor() {
  companion object {
    fun toCdmOnboarding(): NavDirections = ActionOnlyNavDirections(R.id.to_cdm_onboarding)

    fun actionAssessmentEntryPointToLandingPage(): NavDirections =
        HomeNavigationDirections.actionAssessmentEntryPointToLandingPage()

    /**
     * The defaults open the chat list with no vaccine, as not eligible and not from an assessment.
     */
    public fun toDoctorChatList(
        vaccine: VaccinationCatalogueItemEntity? = null,
        isEligible: Boolean = false,
        isFromTakeAssessment: Boolean = false,
    ): NavDirections = HomeNavigationDirections.toDoctorChatList(vaccine , isEligible , isFromTakeAssessment)

    fun navToEligibilitySurvey(
        vaccine: VaccinationCatalogueItemEntity,
        isEligible: Boolean,
        isFromTakeAssessment: Boolean = false
    ): NavDirections = HomeNavigationDirections.navToEligibilitySurvey(vaccine , isEligible , isFromTakeAssessment)
  }
}
