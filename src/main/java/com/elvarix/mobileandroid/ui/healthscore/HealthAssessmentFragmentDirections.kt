/*
 * Wraps two shared MainNavDirections actions so the assessment screen can build them from this
 * class; the private constructor leaves only the companion functions usable.
 */
package com.elvarix.mobileandroid.ui.healthscore

import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.MainNavDirections
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

class HealthAssessmentFragmentDirections private constructor() {
  companion object {
    /**
     * With the defaults, a plain call opens the chat list with no vaccine and both flags false.
     */
    fun toDoctorChatList(
      vaccine: VaccinationCatalogueItemEntity? = null,
      isEligible: Boolean = false,
      isFromTakeAssessment: Boolean = false,
    ): NavDirections = MainNavDirections.toDoctorChatList(vaccine, isEligible, isFromTakeAssessment)

    fun navToEligibilitySurvey(
      vaccine: VaccinationCatalogueItemEntity,
      isEligible: Boolean,
      isFromTakeAssessment: Boolean = false,
    ): NavDirections = MainNavDirections.navToEligibilitySurvey(vaccine, isEligible,
        isFromTakeAssessment)
  }
}
