/*
 * Builds navigation actions for the tier benefit screen by forwarding to the shared
 * MainNavDirections actions; the private constructor leaves only the companion functions usable.
 */
package com.elvarix.mobileandroid.ui.loyalty.tierbenefit

import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.MainNavDirections
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

class TierBenefitFragmentDirections private constructor() {
  companion object {
    fun toDoctorChatList(
        vaccine: VaccinationCatalogueItemEntity? = null,
        isEligible: Boolean = false,
        isFromTakeAssessment: Boolean = false,
    ): NavDirections = MainNavDirections.toDoctorChatList(vaccine, isEligible,
        isFromTakeAssessment)

    fun navToEligibilitySurvey(
        vaccine: VaccinationCatalogueItemEntity,
        isEligible: Boolean,
        isFromTakeAssessment: Boolean = false,
    ): NavDirections = MainNavDirections.navToEligibilitySurvey(vaccine, isEligible,
        isFromTakeAssessment)
  }
}
