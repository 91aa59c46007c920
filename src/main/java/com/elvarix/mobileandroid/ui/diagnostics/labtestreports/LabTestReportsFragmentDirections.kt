package com.elvarix.mobileandroid.ui.diagnostics.labtestreports

import androidx.navigation.NavDirections

import com.elvarix.mobileandroid.MainNavDirections
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

/**
 * Private constructor: use only the companion functions, which pass their arguments unchanged to
 * the shared MainNavDirections actions.
 */
class LabTestReportsFragmentDirections private constructor() {
    companion object {
        fun navToEligibilitySurvey(
            vaccine: VaccinationCatalogueItemEntity,
            isEligible: Boolean,
            isFromTakeAssessment: Boolean = false
        ): NavDirections = MainNavDirections.navToEligibilitySurvey(
            vaccine,
            isEligible,
            isFromTakeAssessment
        )

        /**
         * Every argument has a default, so the doctor chat list can open without a vaccine.
         */
        fun toDoctorChatList(
            vaccine: VaccinationCatalogueItemEntity? = null,
            isEligible: Boolean = false,
            isFromTakeAssessment: Boolean = false
        ): NavDirections = MainNavDirections.toDoctorChatList(
            vaccine,
            isEligible,
            isFromTakeAssessment
        )
    }
}
