/*
 * Gives this fragment its own directions class, whose functions only forward to
 * LoginFlowNavigationDirections, so this screen can reach the graph-level actions. It has a
 * private constructor, so it is used only through its companion.
 */
package com.elvarix.mobileandroid.ui.loginflownew.existaccountsync

import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.LoginFlowNavigationDirections
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

class ExistAccountSyncFragmentDirections private constructor() {
  companion object {
    fun actionSignInFragmentToHomeFragment(): NavDirections =
        LoginFlowNavigationDirections.actionSignInFragmentToHomeFragment()

    fun toDoctorChatList(
      vaccine: VaccinationCatalogueItemEntity? = null,
      isEligible: Boolean = false,
      isFromTakeAssessment: Boolean = false
    ): NavDirections = LoginFlowNavigationDirections.toDoctorChatList(vaccine, isEligible,
        isFromTakeAssessment)

    fun navToEligibilitySurvey(
      vaccine: VaccinationCatalogueItemEntity,
      isEligible: Boolean,
      isFromTakeAssessment: Boolean = false
    ): NavDirections = LoginFlowNavigationDirections.navToEligibilitySurvey(vaccine, isEligible,
        isFromTakeAssessment)
  }
}
