/*
 * Builds navigation actions for the diagnostic graph by forwarding each call unchanged to
 * MainNavDirections. The private constructor means callers only use the companion functions.
 */
package com.elvarix.mobileandroid

import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

class DiagnosticNavigationDirections private constructor() {
  public companion object {
    public fun toDoctorChatList(
      vaccine: VaccinationCatalogueItemEntity? = null,
      isEligible: Boolean = false,
      isFromTakeAssessment: Boolean = false,
    ): NavDirections = MainNavDirections.toDoctorChatList(vaccine = vaccine, isEligible =
        isEligible, isFromTakeAssessment = isFromTakeAssessment)

    public fun navToEligibilitySurvey(
      vaccine: VaccinationCatalogueItemEntity,
      isEligible: Boolean,
      isFromTakeAssessment: Boolean = false,
    ): NavDirections = MainNavDirections.navToEligibilitySurvey(vaccine, isEligible,
        isFromTakeAssessment)
  }
}
