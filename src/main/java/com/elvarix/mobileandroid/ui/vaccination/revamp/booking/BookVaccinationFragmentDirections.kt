/*
 * Exposes this screen's outgoing navigation actions by forwarding each call, with the same
 * arguments, to the matching global action in MainNavDirections. The private constructor leaves
 * the companion functions as the only entry point.
 */
package com.elvarix.mobileandroid.ui.vaccination.revamp.booking

import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.MainNavDirections
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

class BookVaccinationFragmentDirections private constructor() {
  companion object {
    fun navToEligibilitySurvey(
      vaccine: VaccinationCatalogueItemEntity,
      isEligible: Boolean,
      isFromTakeAssessment: Boolean = false,
    ): NavDirections = MainNavDirections.navToEligibilitySurvey(
      vaccine = vaccine,
      isEligible = isEligible,
      isFromTakeAssessment = isFromTakeAssessment
    )

    /**
     * Unlike navToEligibilitySurvey, every argument is optional here, and the vaccine defaults to
     * null.
     */
    fun toDoctorChatList(
      vaccine: VaccinationCatalogueItemEntity? = null,
      isEligible: Boolean = false,
      isFromTakeAssessment: Boolean = false,
    ): NavDirections = MainNavDirections.toDoctorChatList(
      vaccine = vaccine,
      isEligible = isEligible,
      isFromTakeAssessment = isFromTakeAssessment
    )
  }
}
