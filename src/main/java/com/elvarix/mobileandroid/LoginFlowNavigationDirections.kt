/*
 * Supplies navigation directions for the sign-in step from its companion object. One function
 * returns an action id with no arguments. The other two forward their arguments unchanged to
 * MainNavDirections, which defines their action ids and argument bundles.
 */
package com.elvarix.mobileandroid

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

class LoginFlowNavigationDirections private constructor() {
  public companion object {
    public fun actionSignInFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signInFragment_to_homeFragment)

    /**
     * Defaults match those in the other direction classes, so a call with no arguments yields the
     * same direction everywhere.
     */
    public fun toDoctorChatList(vaccine: VaccinationCatalogueItemEntity? = null, isEligible: Boolean
        = false, isFromTakeAssessment: Boolean = false): NavDirections =
        MainNavDirections.toDoctorChatList(vaccine, isEligible, isFromTakeAssessment)

    public fun navToEligibilitySurvey(vaccine: VaccinationCatalogueItemEntity, isEligible: Boolean,
        isFromTakeAssessment: Boolean = false): NavDirections =
        MainNavDirections.navToEligibilitySurvey(vaccine, isEligible, isFromTakeAssessment)
  }
}
