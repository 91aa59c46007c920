/*
 * Gives the promo-code screen its navigation actions by forwarding each call unchanged to
 * MainNavDirections. Both functions therefore build the same NavDirections as the shared graph.
 * The private constructor leaves the companion functions as the only entry point.
 */
package com.elvarix.mobileandroid.ui.diagnostics.promocode

import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.MainNavDirections
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

class PromoCodeFragmentDirections private constructor() {
  companion object {
    public fun toDoctorChatList(
      vaccine: VaccinationCatalogueItemEntity? = null,
      isEligible: Boolean = false,
      isFromTakeAssessment: Boolean = false,
    ): NavDirections = MainNavDirections.toDoctorChatList(vaccine,
        isEligible, isFromTakeAssessment)

    public fun navToEligibilitySurvey(
      vaccine: VaccinationCatalogueItemEntity,
      isEligible: Boolean,
      isFromTakeAssessment: Boolean = false,
    ): NavDirections = MainNavDirections.navToEligibilitySurvey(vaccine,
        isEligible, isFromTakeAssessment)
  }
}
