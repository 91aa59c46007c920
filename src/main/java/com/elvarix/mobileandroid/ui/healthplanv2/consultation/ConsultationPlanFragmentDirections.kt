package com.elvarix.mobileandroid.ui.healthplanv2.consultation

import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.HomeNavigationDirections
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

class ConsultationPlanFragmentDirections private constructor() {
    companion object {
        /**
         * Takes no arguments, so the returned direction carries none.
         */
        fun actionAssessmentEntryPointToLandingPage(): NavDirections =
            HomeNavigationDirections.actionAssessmentEntryPointToLandingPage()

        /**
         * Called with no arguments, it passes a null vaccine and both flags as false.
         */
        fun toDoctorChatList(
            vaccine: VaccinationCatalogueItemEntity? = null,
            isEligible: Boolean = false,
            isFromTakeAssessment: Boolean = false
        ): NavDirections = HomeNavigationDirections.toDoctorChatList(
            vaccine = vaccine,
            isEligible = isEligible,
            isFromTakeAssessment = isFromTakeAssessment
        )

        fun navToEligibilitySurvey(
            vaccine: VaccinationCatalogueItemEntity,
            isEligible: Boolean,
            isFromTakeAssessment: Boolean = false
        ): NavDirections = HomeNavigationDirections.navToEligibilitySurvey(
            vaccine = vaccine,
            isEligible = isEligible,
            isFromTakeAssessment = isFromTakeAssessment
        )
    }
}
