/*
 * Exposes two navigation actions from the assessment screen, each delegating to the
 * MainNavDirections function of the same name with unchanged arguments.
 */
package com.elvarix.mobileandroid.ui.healthscore.vaccine

import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.MainNavDirections
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

class VaccineAssessmentFragmentDirections private constructor() {
  companion object {
    /**
     * Every argument here can be omitted, giving a null vaccine and two false flags.
     * navToEligibilitySurvey instead requires vaccine and isEligible.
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
    ): NavDirections = MainNavDirections.navToEligibilitySurvey(vaccine, isEligible, isFromTakeAssessment)
  }
}
