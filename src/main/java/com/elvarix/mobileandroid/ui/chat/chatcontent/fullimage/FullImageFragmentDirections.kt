/*
 * Exposes the global actions from MainNavDirections under this fragment's name, so callers can
 * navigate from the full image screen. Each function only forwards its arguments, defaults
 * included, to MainNavDirections.
 */
package com.elvarix.mobileandroid.ui.chat.chatcontent.fullimage

import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.MainNavDirections
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

class FullImageFragmentDirections private constructor() {
  companion object {
    /**
     * When omitted, vaccine defaults to null and both flags to false.
     */
    fun toDoctorChatList(
      vaccine: VaccinationCatalogueItemEntity? = null,
      isEligible: Boolean = false,
      isFromTakeAssessment: Boolean = false
    ): NavDirections = MainNavDirections.toDoctorChatList(vaccine, isEligible, isFromTakeAssessment)

    fun navToEligibilitySurvey(
      vaccine: VaccinationCatalogueItemEntity,
      isEligible: Boolean,
      isFromTakeAssessment: Boolean = false
    ): NavDirections = MainNavDirections.navToEligibilitySurvey(vaccine, isEligible,
        isFromTakeAssessment)
  }
}
