/*
 * Provides navigation actions out of the vaccination list by delegating to the shared actions in
 * MainNavDirections. Each argument is passed through unchanged.
 */
package com.elvarix.mobileandroid.ui.vaccination

import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.MainNavDirections
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

/**
 * The private constructor means these actions are reached only through the companion object.
 */
class VaccinationListFragmentDirections private constructor() {

    companion object {
        fun toDoctorChatList(
            vaccine: VaccinationCatalogueItemEntity? = null,
            isEligible: Boolean = false,
            isFromTakeAssessment: Boolean = false
        ): NavDirections = MainNavDirections.toDoctorChatList(
            vaccine = vaccine,
            isEligible = isEligible,
            isFromTakeAssessment = isFromTakeAssessment
        )

        fun navToEligibilitySurvey(
            vaccine: VaccinationCatalogueItemEntity,
            isEligible: Boolean,
            isFromTakeAssessment: Boolean = false
        ): NavDirections = MainNavDirections.navToEligibilitySurvey(
            vaccine = vaccine,
            isEligible = isEligible,
            isFromTakeAssessment = isFromTakeAssessment
        )
    }

}
