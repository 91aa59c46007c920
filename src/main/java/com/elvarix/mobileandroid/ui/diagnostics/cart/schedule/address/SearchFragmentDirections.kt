/*
 * Navigation actions for the search screen. Each one forwards its arguments unchanged to the
 * matching MainNavDirections action and returns that NavDirections.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address

import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.MainNavDirections
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class SearchFragmentDirections private constructor() {
    companion object {
        /**
         * By default this passes no vaccine, not eligible and not from an assessment.
         */
        fun toDoctorChatList(
            vaccine: VaccinationCatalogueItemEntity? = null,
            isEligible: Boolean = false,
            isFromTakeAssessment: Boolean = false,
        ): NavDirections = MainNavDirections.toDoctorChatList(
            vaccine,
            isEligible,
            isFromTakeAssessment,
        )

        /**
         * Unlike the chat list action, this requires a vaccine and an eligibility flag.
         */
        fun navToEligibilitySurvey(
            vaccine: VaccinationCatalogueItemEntity,
            isEligible: Boolean,
            isFromTakeAssessment: Boolean = false,
        ): NavDirections = MainNavDirections.navToEligibilitySurvey(
            vaccine,
            isEligible,
            isFromTakeAssessment,
        )
    }
}
