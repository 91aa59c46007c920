/*
 * Gives the delete-account screen typed navigation actions by forwarding each call to the matching
 * MainNavDirections action, with the same arguments and defaults.
 */
package com.elvarix.mobileandroid.ui.deleteaccount

import androidx.navigation.NavDirections

import com.elvarix.mobileandroid.MainNavDirections
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

/**
 * Private constructor, so it is used only through its companion.
 */
class DeleteAccountFragmentDirections private constructor() {
    companion object {
        fun navToEligibilitySurvey(
            vaccine: VaccinationCatalogueItemEntity,
            isEligible: Boolean,
            isFromTakeAssessment: Boolean = false
        ): NavDirections = MainNavDirections.navToEligibilitySurvey(vaccine, isEligible, isFromTakeAssessment)

        /**
         * Every argument is optional here, so a call with none uses a null vaccine and false
         * flags.
         */
        fun toDoctorChatList(
            vaccine: VaccinationCatalogueItemEntity? = null,
            isEligible: Boolean = false,
            isFromTakeAssessment: Boolean = false
        ): NavDirections = MainNavDirections.toDoctorChatList(vaccine, isEligible, isFromTakeAssessment)

    }
}
