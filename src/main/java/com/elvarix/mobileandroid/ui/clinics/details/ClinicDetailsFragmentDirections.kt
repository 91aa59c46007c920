/*
 * Navigation directions offered from the clinic details screen; each forwards its arguments
 * unchanged to the MainNavDirections action of the same name.
 */
package com.elvarix.mobileandroid.ui.clinics.details

import androidx.navigation.NavDirections

import com.elvarix.mobileandroid.MainNavDirections
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

/**
 * The private constructor leaves only the companion functions usable; by default they pass a null
 * vaccine and false for both flags.
 */
class ClinicDetailsFragmentDirections private constructor() {
  companion object {
    fun toDoctorChatList(vaccine: VaccinationCatalogueItemEntity? = null,
        isEligible: Boolean = false, isFromTakeAssessment: Boolean = false): NavDirections =
        MainNavDirections.toDoctorChatList(vaccine, isEligible, isFromTakeAssessment)

    fun navToEligibilitySurvey(vaccine: VaccinationCatalogueItemEntity, isEligible: Boolean,
        isFromTakeAssessment: Boolean = false): NavDirections =
        MainNavDirections.navToEligibilitySurvey(vaccine, isEligible, isFromTakeAssessment)
  }
}
