/*
 * Builds NavDirections for leaving the upload referral destination. One action goes to the
 * schedule-test landing destination, and two directions pass straight through to MainNavDirections
 * with the same arguments and defaults. The private constructor leaves the companion functions as
 * the only way to use it.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.uploadreferral

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.MainNavDirections
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

class UploadReferralFragmentDirections private constructor() {
  companion object {
    /**
     * Carries no arguments, only the action id that navigationToScheduleTest also uses.
     */
    public fun actionUploadReferralFragmentToScheduleTestLandingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_uploadReferralFragment_to_scheduleTestLandingFragment)

    public fun toDoctorChatList(
      vaccine: VaccinationCatalogueItemEntity? = null,
      isEligible: Boolean = false,
      isFromTakeAssessment: Boolean = false,
    ): NavDirections = MainNavDirections.toDoctorChatList(
      vaccine, isEligible, isFromTakeAssessment)

    public fun navToEligibilitySurvey(
      vaccine: VaccinationCatalogueItemEntity,
      isEligible: Boolean,
      isFromTakeAssessment: Boolean = false,
    ): NavDirections = MainNavDirections.navToEligibilitySurvey(vaccine, isEligible,
        isFromTakeAssessment)
  }
}
