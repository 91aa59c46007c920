/*
 * Navigation actions for the new diagnostics screen: one local action-only route, plus routes that
 * forward their arguments unchanged to HomeNavigationDirections.
 */
package com.elvarix.mobileandroid.ui.diagnosticsnew

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.HomeNavigationDirections
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

class DiagnosticsNewFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections carries only the destination id, with an empty argument bundle.
     */
    fun toChatList(): NavDirections = ActionOnlyNavDirections(R.id.to_chat_list)

    fun actionAssessmentEntryPointToLandingPage(): NavDirections =
        HomeNavigationDirections.actionAssessmentEntryPointToLandingPage()

    /**
     * Every argument has a default, so a bare call forwards a null vaccine and both flags false.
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
