/*
 * Builds the navigation targets used to leave the doctor's referral screen. One action stays
 * within this graph and carries no arguments. The other two destinations are built by
 * MainNavDirections, which receives these arguments unchanged.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.doctors_referral

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.MainNavDirections
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

class DoctorsReferralFragmentDirections private constructor() {
  companion object {
    public fun actionDoctorsReferralFragmentToScheduleTestLandingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_doctorsReferralFragment_to_scheduleTestLandingFragment)

    /**
     * Defaults let callers navigate with no vaccine and both flags false, and whatever values are
     * given pass straight through.
     */
    public fun toDoctorChatList(
      vaccine: VaccinationCatalogueItemEntity? = null,
      isEligible: Boolean = false,
      isFromTakeAssessment: Boolean = false,
    ): NavDirections = MainNavDirections.toDoctorChatList(vaccine, isEligible,
        isFromTakeAssessment)

    public fun navToEligibilitySurvey(
      vaccine: VaccinationCatalogueItemEntity,
      isEligible: Boolean,
      isFromTakeAssessment: Boolean = false,
    ): NavDirections = MainNavDirections.navToEligibilitySurvey(vaccine, isEligible,
        isFromTakeAssessment)
  }
}
