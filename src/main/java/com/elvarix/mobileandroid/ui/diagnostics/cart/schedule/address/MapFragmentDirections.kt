/*
 * Exposes navigation actions from the map screen by forwarding to MainNavDirections with the same
 * arguments and defaults; the private constructor leaves the companion as the only entry point.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address

import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.MainNavDirections
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

class MapFragmentDirections private constructor() {
    companion object {
        /**
         * Here vaccine may be null, unlike in navToEligibilitySurvey.
         */
        fun toDoctorChatList(vaccine: VaccinationCatalogueItemEntity? = null, isEligible: Boolean = false, isFromTakeAssessment: Boolean = false): NavDirections =
            MainNavDirections.toDoctorChatList(vaccine, isEligible, isFromTakeAssessment)



        fun navToEligibilitySurvey(vaccine: VaccinationCatalogueItemEntity, isEligible: Boolean, isFromTakeAssessment: Boolean = false): NavDirections =
            MainNavDirections.navToEligibilitySurvey(vaccine, isEligible, isFromTakeAssessment)
    }
}
