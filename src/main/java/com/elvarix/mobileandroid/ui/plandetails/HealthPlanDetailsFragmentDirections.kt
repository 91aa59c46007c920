/*
 * Gives the navigation targets reachable from plan details; the private constructor leaves only
 * the companion functions. The chat bot target is a local action with no arguments, and the other
 * two forward to MainNavDirections.
 */
package com.elvarix.mobileandroid.ui.plandetails

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.MainNavDirections
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

class HealthPlanDetailsFragmentDirections private constructor() {
  companion object {
    fun toChatBot(): NavDirections = ActionOnlyNavDirections(R.id.to_chatBot)

    fun toDoctorChatList(): NavDirections = MainNavDirections.toDoctorChatList()

    fun navToEligibilitySurvey(
        vaccine: VaccinationCatalogueItemEntity,
        isEligible: Boolean,
        isFromTakeAssessment: Boolean = false,
    ): NavDirections = MainNavDirections.navToEligibilitySurvey(vaccine, isEligible, isFromTakeAssessment)
  }
}
