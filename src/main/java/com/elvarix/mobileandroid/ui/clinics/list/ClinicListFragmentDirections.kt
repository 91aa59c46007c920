/*
 * Exposes two navigation actions for the clinic list screen, each passing its arguments unchanged
 * to MainNavDirections: one to the doctor chat list, where every argument has a default, and one
 * to the eligibility survey, which needs a vaccine and an eligibility flag.
 */
package com.elvarix.mobileandroid.ui.clinics.list

import androidx.navigation.NavDirections

import com.elvarix.mobileandroid.MainNavDirections
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

class ClinicListFragmentDirections private constructor() {
  companion object {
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
