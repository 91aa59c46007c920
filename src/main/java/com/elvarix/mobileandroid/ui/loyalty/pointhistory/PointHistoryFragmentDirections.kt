/*
 * Offers two navigation shortcuts from this screen that pass their arguments unchanged to
 * MainNavDirections.
 */
package com.elvarix.mobileandroid.ui.loyalty.pointhistory

import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.MainNavDirections
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

/**
 * The private constructor leaves only the companion functions usable.
 */
class PointHistoryFragmentDirections private constructor() {

    companion object {
        /**
         * Only isFromTakeAssessment has a default here, so a vaccine and its eligibility flag are
         * required.
         */
        fun navToEligibilitySurvey(vaccine: VaccinationCatalogueItemEntity, isEligible: Boolean, isFromTakeAssessment: Boolean = false): NavDirections =
            MainNavDirections.navToEligibilitySurvey(vaccine, isEligible, isFromTakeAssessment)

        /**
         * Every argument has a default, so a bare call opens the chat list with no vaccine and
         * both flags false.
         */
        fun toDoctorChatList(vaccine: VaccinationCatalogueItemEntity? = null, isEligible: Boolean = false, isFromTakeAssessment: Boolean = false): NavDirections =
            MainNavDirections.toDoctorChatList(vaccine, isEligible, isFromTakeAssessment)
    }

}
