/*
 * Gives the reschedule lab test screen two navigation actions, each forwarding its arguments
 * unchanged to the matching MainNavDirections action and returning the resulting NavDirections.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule.select_lab_location

import androidx.navigation.NavDirections

import com.elvarix.mobileandroid.MainNavDirections
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class RescheduleLabTestFragmentDirections private constructor() {
  companion object {
    public fun toDoctorChatList(
      vaccine: VaccinationCatalogueItemEntity? = null,
      isEligible: Boolean = false,
      isFromTakeAssessment: Boolean = false,
    ): NavDirections = MainNavDirections.toDoctorChatList(vaccine = vaccine, isEligible = isEligible,
        isFromTakeAssessment = isFromTakeAssessment)

    public fun navToEligibilitySurvey(
      vaccine: VaccinationCatalogueItemEntity,
      isEligible: Boolean,
      isFromTakeAssessment: Boolean = false,
    ): NavDirections = MainNavDirections.navToEligibilitySurvey(vaccine = vaccine,
        isEligible = isEligible, isFromTakeAssessment = isFromTakeAssessment)
  }
}
