/*
 * Wraps the navigation actions reachable from the landing page as functions that return
 * NavDirections. Each function passes its arguments unchanged to the matching
 * HealthAssessmentNavigationDirections action. The private constructor leaves the companion
 * functions as the only entry points.
 */
package com.elvarix.mobileandroid.ui.healthscore.landing

import androidx.navigation.NavDirections

import com.elvarix.mobileandroid.HealthAssessmentNavigationDirections
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

class HealthAssessmentLandingPageFragmentDirections private constructor() {

    companion object {
        /**
         * The vaccine defaults to null and both flags default to false, so a bare call opens the
         * doctor list with no vaccine context.
         */
        fun toDoctorList(
            vaccine: VaccinationCatalogueItemEntity? = null,
            isEligible: Boolean = false,
            isFromTakeAssessment: Boolean = false,
        ): NavDirections =
            HealthAssessmentNavigationDirections.toDoctorList(
                vaccine,
                isEligible,
                isFromTakeAssessment
            )


        fun toDoctorChatList(
            vaccine: VaccinationCatalogueItemEntity? = null,
            isEligible: Boolean = false,
            isFromTakeAssessment: Boolean = false,
        ): NavDirections = HealthAssessmentNavigationDirections.toDoctorChatList(
            vaccine,
            isEligible,
            isFromTakeAssessment
        )

        /**
         * Unlike the doctor actions, vaccine and isEligible are required here, and only
         * isFromTakeAssessment has a default.
         */
        fun navToEligibilitySurvey(
            vaccine: VaccinationCatalogueItemEntity,
            isEligible: Boolean,
            isFromTakeAssessment: Boolean = false
        ): NavDirections =
            HealthAssessmentNavigationDirections.navToEligibilitySurvey(
                vaccine,
                isEligible,
                isFromTakeAssessment
            )
    }

}
