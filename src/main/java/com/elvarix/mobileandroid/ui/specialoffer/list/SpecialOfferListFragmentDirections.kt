/*
 * Navigation actions for the special-offer list. Each one forwards its arguments unchanged to the
 * action of the same name in MainNavDirections, so these destinations are the shared ones.
 */
package com.elvarix.mobileandroid.ui.specialoffer.list

import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.MainNavDirections
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

/**
 * The private constructor leaves only the companion functions for use.
 */
class SpecialOfferListFragmentDirections private constructor() {
    companion object {
        /**
         * Every argument has a default, so a caller can open the chat list with no vaccine.
         */
        fun toDoctorChatList(
            vaccine: VaccinationCatalogueItemEntity? = null,
            isEligible: Boolean = false,
            isFromTakeAssessment: Boolean = false
        ): NavDirections {
            return MainNavDirections.toDoctorChatList(vaccine, isEligible, isFromTakeAssessment)
        }

        fun navToEligibilitySurvey(
            vaccine: VaccinationCatalogueItemEntity,
            isEligible: Boolean,
            isFromTakeAssessment: Boolean = false
        ): NavDirections {
            return MainNavDirections.navToEligibilitySurvey(
                vaccine,
                isEligible,
                isFromTakeAssessment
            )
        }
    }
}
