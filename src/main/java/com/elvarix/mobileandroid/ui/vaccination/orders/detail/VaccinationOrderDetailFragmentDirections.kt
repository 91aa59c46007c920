/*
 * Builds NavDirections for the two destinations opened from the order detail screen. Each function
 * passes its arguments unchanged to the matching shared action in MainNavDirections, and the
 * private constructor leaves only these companion functions.
 */
package com.elvarix.mobileandroid.ui.vaccination.orders.detail

import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.MainNavDirections
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

class VaccinationOrderDetailFragmentDirections private constructor() {
  companion object {
    /**
     * With every default, this opens the chat list with no vaccine and both flags false.
     */
    public fun toDoctorChatList(
      vaccine: VaccinationCatalogueItemEntity? = null,
      isEligible: Boolean = false,
      isFromTakeAssessment: Boolean = false,
    ): NavDirections = MainNavDirections.toDoctorChatList(vaccine, isEligible, isFromTakeAssessment)

    /**
     * Unlike the chat list, this requires a vaccine and an explicit eligibility flag.
     */
    public fun navToEligibilitySurvey(
      vaccine: VaccinationCatalogueItemEntity,
      isEligible: Boolean,
      isFromTakeAssessment: Boolean = false,
    ): NavDirections = MainNavDirections.navToEligibilitySurvey(vaccine, isEligible,
        isFromTakeAssessment)
  }
}
