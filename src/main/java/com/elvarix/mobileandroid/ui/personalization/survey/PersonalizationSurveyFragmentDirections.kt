/*
 * Exposes the doctor chat list and eligibility survey actions for the personalization survey
 * screen, forwarding every argument unchanged to PersonalizationSurveyNavigationDirections. The
 * chat action's vaccine defaults to null and its flags default to false; the survey action
 * requires a vaccine and an eligibility flag.
 */
package com.elvarix.mobileandroid.ui.personalization.survey

import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.PersonalizationSurveyNavigationDirections
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

class PersonalizationSurveyFragmentDirections private constructor() {
  companion object {
    fun toDoctorChatList(
      vaccine: VaccinationCatalogueItemEntity? = null,
      isEligible: Boolean = false,
      isFromTakeAssessment: Boolean = false
    ): NavDirections = PersonalizationSurveyNavigationDirections.toDoctorChatList(vaccine,
        isEligible, isFromTakeAssessment)

    fun navToEligibilitySurvey(vaccine: VaccinationCatalogueItemEntity, isEligible: Boolean,
        isFromTakeAssessment: Boolean = false): NavDirections =
        PersonalizationSurveyNavigationDirections.navToEligibilitySurvey(vaccine, isEligible,
        isFromTakeAssessment)
  }
}
