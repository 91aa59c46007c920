/*
 * Gives this screen's navigation directions by forwarding each call, with the same arguments, to
 * MainNavDirections. The private constructor leaves the companion functions as the only way to use
 * it.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.testdetail

import androidx.navigation.NavDirections

import com.elvarix.mobileandroid.MainNavDirections
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

class LabTestReportTestDetailFragmentDirections private constructor() {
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
    ): NavDirections
        = MainNavDirections.navToEligibilitySurvey(vaccine, isEligible, isFromTakeAssessment)
  }
}
