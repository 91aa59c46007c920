/*
 * Gives this fragment's navigation actions by passing every argument unchanged to
 * ForgotPasswordNavigationDirections; the private constructor leaves only the companion functions
 * usable.
 */
package com.elvarix.mobileandroid.ui.loginflow.forgotpassword

import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.ForgotPasswordNavigationDirections
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

class ForgotPasswordFragmentDirections private constructor() {
  companion object {
    /**
     * Every parameter has a default, so a bare call sends no vaccine and both flags false.
     */
    public fun toDoctorChatList(
      vaccine: VaccinationCatalogueItemEntity? = null,
      isEligible: Boolean = false,
      isFromTakeAssessment: Boolean = false,
    ): NavDirections = ForgotPasswordNavigationDirections.toDoctorChatList(vaccine, isEligible, isFromTakeAssessment)

    /**
     * Vaccine and isEligible are required here; only isFromTakeAssessment defaults.
     */
    public fun navToEligibilitySurvey(
      vaccine: VaccinationCatalogueItemEntity,
      isEligible: Boolean,
      isFromTakeAssessment: Boolean = false,
    ): NavDirections = ForgotPasswordNavigationDirections.navToEligibilitySurvey(vaccine, isEligible, isFromTakeAssessment)
  }
}
