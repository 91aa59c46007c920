/*
 * Gives the navigation targets reachable from the consultation success screen. Two of them
 * delegate to the shared main graph's directions with the same arguments. The third is an action
 * with no arguments that goes to the consultation home destination.
 */
package com.elvarix.mobileandroid.ui.payment.success

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.elvarix.mobileandroid.MainNavDirections
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

/**
 * The private constructor means the class is never created, and callers use only the companion
 * functions.
 */
class ConsultationSuccessFragmentDirections private constructor() {
    companion object {
        fun navToEligibilitySurvey(vaccine: VaccinationCatalogueItemEntity, isEligible: Boolean, isFromTakeAssessment: Boolean = false): NavDirections =
            MainNavDirections.navToEligibilitySurvey(vaccine, isEligible, isFromTakeAssessment)

        /**
         * Every argument has a default, so calling it with no arguments opens the doctor chat list
         * with no vaccine and both flags false.
         */
        fun toDoctorChatList(
            vaccine: VaccinationCatalogueItemEntity? = null,
            isEligible: Boolean = false,
            isFromTakeAssessment: Boolean = false
        ): NavDirections =
            MainNavDirections.toDoctorChatList(vaccine, isEligible, isFromTakeAssessment)

        fun toConsultationHome(): NavDirections {
            // Carries no arguments, only the to_consultationHome action id.
            return ActionOnlyNavDirections(R.id.to_consultationHome)

        }
    }
}
