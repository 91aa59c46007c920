/*
 * Lists the navigation actions available from the create-account screen. Each one returns the
 * NavDirections built by LoginFlowNavigationDirections, so destinations and argument handling stay
 * defined there.
 */
package com.elvarix.mobileandroid.ui.loginflownew.register

import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.LoginFlowNavigationDirections
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class CreateAccountNewFragmentDirections private constructor() {
    companion object {
        fun actionSignInFragmentToHomeFragment(): NavDirections =
            LoginFlowNavigationDirections.actionSignInFragmentToHomeFragment()

        fun toDoctorChatList(
            vaccine: VaccinationCatalogueItemEntity? = null,
            isEligible: Boolean = false,
            isFromTakeAssessment: Boolean = false,
        ): NavDirections = LoginFlowNavigationDirections.toDoctorChatList(
            vaccine,
            isEligible,
            isFromTakeAssessment
        )

        fun navToEligibilitySurvey(
            vaccine: VaccinationCatalogueItemEntity,
            isEligible: Boolean,
            isFromTakeAssessment: Boolean = false
        ): NavDirections = LoginFlowNavigationDirections.navToEligibilitySurvey(
            vaccine,
            isEligible,
            isFromTakeAssessment
        )
    }
}
