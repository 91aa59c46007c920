/*
 * Gives the personalization survey scope the chat list and eligibility survey actions. Each call
 * hands its arguments unchanged to MainNavDirections, so the same defaults, action ids and
 * encoding rules for the vaccine apply here too.
 */
package com.elvarix.mobileandroid

import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

class PersonalizationSurveyNavigationDirections private constructor() {
  public companion object {
    public fun toDoctorChatList(
      vaccine: VaccinationCatalogueItemEntity? = null,
      isEligible: Boolean = false,
      isFromTakeAssessment: Boolean = false,
    ): NavDirections = MainNavDirections.toDoctorChatList(vaccine, isEligible, isFromTakeAssessment)

    public fun navToEligibilitySurvey(
      vaccine: VaccinationCatalogueItemEntity,
      isEligible: Boolean,
      isFromTakeAssessment: Boolean = false,
    ): NavDirections = MainNavDirections.navToEligibilitySurvey(vaccine, isEligible,
        isFromTakeAssessment)
  }
}
