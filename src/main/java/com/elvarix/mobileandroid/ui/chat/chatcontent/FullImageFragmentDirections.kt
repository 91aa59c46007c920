/*
 * Gives the full-image screen two navigation actions, and each one delegates to the action of the
 * same name in MainNavDirections. The private constructor leaves the companion functions as the
 * only way in.
 */
package com.elvarix.mobileandroid.ui.chat.chatcontent

import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity
import com.elvarix.mobileandroid.MainNavDirections

class FullImageFragmentDirections private constructor() {
  companion object {
    fun toDoctorChatList(): NavDirections = MainNavDirections.toDoctorChatList()

    /**
     * isFromTakeAssessment defaults to false and is passed on unchanged along with the vaccine and
     * the eligibility flag.
     */
    fun navToEligibilitySurvey(
      vaccine: VaccinationCatalogueItemEntity,
      isEligible: Boolean,
      isFromTakeAssessment: Boolean = false,
    ): NavDirections = MainNavDirections.navToEligibilitySurvey(vaccine, isEligible, isFromTakeAssessment)
  }
}
