/*
 * Exposes the navigation actions available from the clinic discovery screen. Each one passes the
 * same arguments on to the matching MainNavDirections function.
 */
package com.elvarix.mobileandroid.ui.clinics.discover

import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.MainNavDirections
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

/**
 * The constructor is private, so callers use only the companion functions.
 */
class DiscoverClinicsFragmentDirections private constructor() {
  public companion object {
    public fun toDoctorChatList(
      vaccine: VaccinationCatalogueItemEntity? = null,
      isEligible: Boolean = false,
      isFromTakeAssessment: Boolean = false,
    ): NavDirections = MainNavDirections.toDoctorChatList(vaccine, isEligible,
        isFromTakeAssessment)

    public fun navToEligibilitySurvey(vaccine: VaccinationCatalogueItemEntity,
        isEligible: Boolean, isFromTakeAssessment: Boolean = false): NavDirections =
        MainNavDirections.navToEligibilitySurvey(vaccine, isEligible,
        isFromTakeAssessment)
  }
}
