/*
 * Offers this destination's navigation actions by passing each call's arguments unchanged to
 * MainNavDirections; the private constructor leaves only the companion functions usable.
 */
package com.elvarix.mobileandroid.ui.payment

import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.MainNavDirections
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

class PaymentWebViewFragmentDirections private constructor() {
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
    ): NavDirections = MainNavDirections.navToEligibilitySurvey(vaccine, isEligible, isFromTakeAssessment)
  }
}
