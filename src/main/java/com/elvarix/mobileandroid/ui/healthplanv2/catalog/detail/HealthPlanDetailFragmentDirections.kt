/*
 * Provides the navigation actions available from the health plan detail screen as NavDirections.
 * Each one calls the matching HomeNavigationDirections factory and passes its arguments through
 * unchanged.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail

import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.HomeNavigationDirections
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

/**
 * The private constructor leaves the companion's factory functions as the only way to use this
 * class.
 */
class HealthPlanDetailFragmentDirections private constructor() {
    companion object {
        fun actionAssessmentEntryPointToLandingPage(): NavDirections =
            HomeNavigationDirections.actionAssessmentEntryPointToLandingPage()

        /**
         * Every argument has a default, so the doctor chat list can be opened without a vaccine.
         */
        fun toDoctorChatList(
                vaccine: VaccinationCatalogueItemEntity? = null,
                isEligible: Boolean = false,
                isFromTakeAssessment: Boolean = false
        ): NavDirections =
                HomeNavigationDirections.toDoctorChatList(vaccine,
                        isEligible, isFromTakeAssessment)

        fun navToEligibilitySurvey(
                vaccine: VaccinationCatalogueItemEntity,
                isEligible: Boolean,
                isFromTakeAssessment: Boolean = false
        ): NavDirections =
                HomeNavigationDirections.navToEligibilitySurvey(vaccine, isEligible,
                        isFromTakeAssessment)
    }
}
