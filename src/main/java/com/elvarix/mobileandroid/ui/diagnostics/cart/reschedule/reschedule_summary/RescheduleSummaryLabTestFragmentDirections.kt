/*
 * Holds the navigation actions available from the reschedule summary screen. Each one passes its
 * arguments unchanged to MainNavDirections and keeps the same defaults, which lets the screen open
 * the doctor chat list or the eligibility survey.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule.reschedule_summary

import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.MainNavDirections
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

/**
 * The private constructor means only the companion functions are used.
 */
public class RescheduleSummaryLabTestFragmentDirections private constructor() {
  public companion object {
    public fun toDoctorChatList(
      vaccine: VaccinationCatalogueItemEntity? = null,
      isEligible: Boolean = false,
      isFromTakeAssessment: Boolean = false,
    ): NavDirections = MainNavDirections.toDoctorChatList(vaccine, isEligible, isFromTakeAssessment)

    public fun navToEligibilitySurvey(
      vaccine: VaccinationCatalogueItemEntity,
      isEligible: Boolean,
      isFromTakeAssessment: Boolean = false,
    ): NavDirections = MainNavDirections.navToEligibilitySurvey(vaccine, isEligible,
        isFromTakeAssessment)
  }
}
