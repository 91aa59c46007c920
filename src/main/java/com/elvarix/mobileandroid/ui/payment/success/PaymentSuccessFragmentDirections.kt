/*
 * Offers two navigation shortcuts for the payment success screen. Each forwards its arguments
 * unchanged to the matching global action in MainNavDirections, keeping the same defaults.
 */
package com.elvarix.mobileandroid.ui.payment.success

import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.MainNavDirections
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

class PaymentSuccessFragmentDirections private constructor() {
  public companion object {
    public fun navToEligibilitySurvey(
      vaccine: VaccinationCatalogueItemEntity,
      isEligible: Boolean,
      isFromTakeAssessment: Boolean = false,
    ): NavDirections = MainNavDirections.navToEligibilitySurvey(vaccine, isEligible,
        isFromTakeAssessment)

    /**
     * Every parameter has a default, so a bare call opens the doctor chat list with no vaccine and
     * both flags false.
     */
    public fun toDoctorChatList(
      vaccine: VaccinationCatalogueItemEntity? = null,
      isEligible: Boolean = false,
      isFromTakeAssessment: Boolean = false,
    ): NavDirections = MainNavDirections.toDoctorChatList(vaccine, isEligible,
        isFromTakeAssessment)
  }
}
