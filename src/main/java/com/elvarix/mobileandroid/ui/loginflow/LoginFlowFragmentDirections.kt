/*
 * Forwards each call to LoginFlowNavigationDirections and returns its NavDirections unchanged, so
 * screens in this package can navigate without referencing that class. The private constructor
 * leaves the companion functions as the only way in.
 */
package com.elvarix.mobileandroid.ui.loginflow

import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity
import com.elvarix.mobileandroid.LoginFlowNavigationDirections

class LoginFlowFragmentDirections private constructor() {
  companion object {
    public fun actionSignInFragmentToHomeFragment(): NavDirections =
        LoginFlowNavigationDirections.actionSignInFragmentToHomeFragment()

    public fun toDoctorChatList(): NavDirections = LoginFlowNavigationDirections.toDoctorChatList()

    public fun navToEligibilitySurvey(vaccine: VaccinationCatalogueItemEntity, isEligible: Boolean,
        isFromTakeAssessment: Boolean = false): NavDirections =
        LoginFlowNavigationDirections.navToEligibilitySurvey(vaccine, isEligible, isFromTakeAssessment)
  }
}
