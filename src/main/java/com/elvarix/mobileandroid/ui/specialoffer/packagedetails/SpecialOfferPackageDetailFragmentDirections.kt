/*
 * Lists the navigation actions from the package details screen, each passing its arguments
 * unchanged to the matching MainNavDirections action. The private constructor means callers use
 * only the companion functions.
 */
package com.elvarix.mobileandroid.ui.specialoffer.packagedetails

import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.MainNavDirections
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

class SpecialOfferPackageDetailFragmentDirections private constructor() {
  companion object {
    fun toDoctorChatList(vaccine: VaccinationCatalogueItemEntity? = null, isEligible: Boolean =
        false, isFromTakeAssessment: Boolean = false): NavDirections =
        MainNavDirections.toDoctorChatList(vaccine, isEligible, isFromTakeAssessment)

    fun navToEligibilitySurvey(vaccine: VaccinationCatalogueItemEntity, isEligible: Boolean,
        isFromTakeAssessment: Boolean = false): NavDirections =
        MainNavDirections.navToEligibilitySurvey(vaccine, isEligible, isFromTakeAssessment)
  }
}
