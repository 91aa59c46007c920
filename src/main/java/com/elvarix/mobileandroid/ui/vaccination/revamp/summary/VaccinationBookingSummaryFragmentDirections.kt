/*
 * Exposes the navigation actions from the booking summary screen by reusing the routes defined in
 * MainNavDirections and passing each argument through unchanged. The private constructor leaves
 * the companion functions as the only entry point.
 */
package com.elvarix.mobileandroid.ui.vaccination.revamp.summary

import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.MainNavDirections
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

class VaccinationBookingSummaryFragmentDirections private constructor() {
    companion object {

        fun navToEligibilitySurvey(
            vaccine: VaccinationCatalogueItemEntity,
            isEligible: Boolean,
            isFromTakeAssessment: Boolean = false
        ): NavDirections = MainNavDirections.navToEligibilitySurvey(vaccine, isEligible, isFromTakeAssessment)

        /**
         * Every parameter has a default, so a call with no arguments passes a null vaccine and
         * both flags as false.
         */
        fun toDoctorChatList(
            vaccine: VaccinationCatalogueItemEntity? = null,
            isEligible: Boolean = false,
            isFromTakeAssessment: Boolean = false,
        ): NavDirections = MainNavDirections.toDoctorChatList(vaccine, isEligible, isFromTakeAssessment)
    }
}
