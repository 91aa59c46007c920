/*
 * Collects the navigation actions the diagnostics screen can fire in one holder that cannot be
 * instantiated. toChatList builds its directions from a local action id, and the other methods
 * forward to HomeNavigationDirections, so the screen reuses actions defined there.
 */
package com.elvarix.mobileandroid.ui.diagnostics

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

import com.elvarix.mobileandroid.HomeNavigationDirections
import com.elvarix.mobileandroid.R

class DiagnosticsFragmentDirections private constructor() {
  companion object {
    fun toChatList(): NavDirections = ActionOnlyNavDirections(R.id.to_chat_list)

    fun actionAssessmentEntryPointToLandingPage(): NavDirections =
        HomeNavigationDirections.actionAssessmentEntryPointToLandingPage()

    fun toDoctorChatList(): NavDirections = HomeNavigationDirections.toDoctorChatList()

    /**
     * isFromTakeAssessment defaults to false and is passed on unchanged along with the vaccine and
     * eligibility flag.
     */
    fun navToEligibilitySurvey(vaccine: VaccinationCatalogueItemEntity, isEligible: Boolean,
        isFromTakeAssessment: Boolean = false): NavDirections =
        HomeNavigationDirections.navToEligibilitySurvey(vaccine, isEligible, isFromTakeAssessment)
  }
}
