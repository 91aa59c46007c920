/*
 * Builds navigation actions for the reschedule vaccination screen by forwarding each call
 * unchanged to MainNavDirections, so both actions reuse those shared directions.
 */
package com.elvarix.mobileandroid.ui.vaccination.reschedule

import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.MainNavDirections
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

/**
 * The private constructor blocks instances, so only the companion functions are used.
 */
class RescheduleVaccinationFragmentDirections private constructor() {
    companion object {
        fun toDoctorChatList(
            vaccine: VaccinationCatalogueItemEntity? = null,
            isEligible: Boolean = false,
            isFromTakeAssessment: Boolean = false,
        ): NavDirections = MainNavDirections.toDoctorChatList(vaccine, isEligible, isFromTakeAssessment)

        /**
         * Unlike the doctor chat action, this one requires the vaccine and the eligibility flag.
         */
        fun navToEligibilitySurvey(
            vaccine: VaccinationCatalogueItemEntity,
            isEligible: Boolean,
            isFromTakeAssessment: Boolean = false,
        ): NavDirections =
            MainNavDirections.navToEligibilitySurvey(vaccine, isEligible, isFromTakeAssessment)

    }
}
