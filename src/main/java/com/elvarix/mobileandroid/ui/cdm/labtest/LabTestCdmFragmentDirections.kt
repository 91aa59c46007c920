/*
 * Exposes navigation actions from the lab test screen as static factories that delegate each call
 * unchanged to the matching HomeNavigationDirections action; the private constructor leaves the
 * companion as the only entry point.
 */
package com.elvarix.mobileandroid.ui.cdm.labtest

import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.HomeNavigationDirections
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

class LabTestCdmFragmentDirections private constructor() {
    companion object {
        fun actionAssessmentEntryPointToLandingPage(): NavDirections =
            HomeNavigationDirections.actionAssessmentEntryPointToLandingPage()

        fun toDoctorChatList(
            vaccine: VaccinationCatalogueItemEntity? = null,
            isEligible: Boolean = false,
            isFromTakeAssessment: Boolean = false
        ): NavDirections =
            HomeNavigationDirections.toDoctorChatList(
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
