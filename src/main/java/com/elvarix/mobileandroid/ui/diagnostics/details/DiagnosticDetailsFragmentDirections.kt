package com.elvarix.mobileandroid.ui.diagnostics.details

import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.DiagnosticNavigationDirections
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

/**
 * Holds only forwarding functions; the private constructor prevents instances.
 */
class DiagnosticDetailsFragmentDirections private constructor() {
    companion object {
        /**
         * Forwards to the shared diagnostic graph's action; with no arguments it passes no vaccine
         * and both flags false.
         */
        fun toDoctorChatList(
            vaccine: VaccinationCatalogueItemEntity? = null,
            isEligible: Boolean = false,
            isFromTakeAssessment: Boolean = false
        ): NavDirections {
            return DiagnosticNavigationDirections.toDoctorChatList(
                vaccine = vaccine,
                isEligible = isEligible,
                isFromTakeAssessment = isFromTakeAssessment
            )
        }
        fun navToEligibilitySurvey(
            vaccine: VaccinationCatalogueItemEntity,
            isEligible: Boolean,
            isFromTakeAssessment: Boolean = false
        ): NavDirections {
            return DiagnosticNavigationDirections.navToEligibilitySurvey(
                vaccine = vaccine,
                isEligible = isEligible,
                isFromTakeAssessment = isFromTakeAssessment
            )
        }
    }
}
