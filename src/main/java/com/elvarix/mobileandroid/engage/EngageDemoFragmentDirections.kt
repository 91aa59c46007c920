/*
 * Provides the navigation actions for this screen by forwarding each one to the shared
 * MainNavDirections, which returns the NavDirections. The private constructor leaves the companion
 * functions as the only entry point.
 */
package com.elvarix.mobileandroid.engage

import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.MainNavDirections
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

class EngageDemoFragmentDirections private constructor() {
    companion object {
        /**
         * Every argument has a default, so a bare call opens the chat list with no vaccine and
         * both flags false.
         */
        fun toDoctorChatList(
            vaccine: VaccinationCatalogueItemEntity? = null,
            isEligible: Boolean = false,
            isFromTakeAssessment: Boolean = false
        ): NavDirections =
            MainNavDirections.toDoctorChatList(vaccine, isEligible, isFromTakeAssessment)

        fun navToEligibilitySurvey(
            vaccine: VaccinationCatalogueItemEntity,
            isEligible: Boolean,
            isFromTakeAssessment: Boolean = false
        ): NavDirections =
            MainNavDirections.navToEligibilitySurvey(vaccine, isEligible, isFromTakeAssessment)
    }
}
