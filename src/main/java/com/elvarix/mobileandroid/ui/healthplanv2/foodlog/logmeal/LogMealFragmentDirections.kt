/*
 * Offers three navigation actions under the log-meal fragment's name, each handing its arguments
 * unchanged to HomeNavigationDirections. Callers can navigate through this class without importing
 * the home graph directly. The private constructor leaves the companion functions as the only
 * entry points.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.foodlog.logmeal

import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.HomeNavigationDirections
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

class LogMealFragmentDirections private constructor() {
    companion object {
        fun actionAssessmentEntryPointToLandingPage(): NavDirections =
            HomeNavigationDirections.actionAssessmentEntryPointToLandingPage()

        /**
         * When called with no arguments, it navigates with a null vaccine and both flags false.
         */
        fun toDoctorChatList(
            vaccine: VaccinationCatalogueItemEntity? = null,
            isEligible: Boolean = false,
            isFromTakeAssessment: Boolean = false
        ): NavDirections = HomeNavigationDirections.toDoctorChatList(
            vaccine,
            isEligible,
            isFromTakeAssessment
        )

        fun navToEligibilitySurvey(
            vaccine: VaccinationCatalogueItemEntity,
            isEligible: Boolean,
            isFromTakeAssessment: Boolean = false
        ): NavDirections = HomeNavigationDirections.navToEligibilitySurvey(
            vaccine,
            isEligible,
            isFromTakeAssessment
        )
    }
}
