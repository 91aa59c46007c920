/*
 * Navigation actions for the risk-area listing screen. Each one delegates to the app-wide
 * MainNavDirections, so this screen reaches the doctor chat list and the eligibility survey
 * through shared destinations. The private constructor leaves only the companion functions usable.
 */
package com.elvarix.mobileandroid.ui.diagnostics.riskareas

import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity
import com.elvarix.mobileandroid.MainNavDirections

class RiskAreaDiagnosticListingFragmentDirections private constructor() {
  companion object {
    fun toDoctorChatList(): NavDirections = MainNavDirections.toDoctorChatList()

    fun navToEligibilitySurvey(vaccine: VaccinationCatalogueItemEntity, isEligible: Boolean,
        isFromTakeAssessment: Boolean = false): NavDirections =
        MainNavDirections.navToEligibilitySurvey(vaccine, isEligible, isFromTakeAssessment)
  }
}
