package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address

import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.MainNavDirections
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

/**
 * Not instantiable. Both routes delegate to the global MainNavDirections actions, forwarding their
 * arguments unchanged.
 */
class AddressFragmentDirections private constructor() {
    companion object {
        fun toDoctorChatList(
            vaccine: VaccinationCatalogueItemEntity? = null,
            isEligible: Boolean = false,
            isFromTakeAssessment: Boolean = false
        ): NavDirections {
            return MainNavDirections.toDoctorChatList(vaccine, isEligible, isFromTakeAssessment)
        }

        fun navToEligibilitySurvey(vaccine: VaccinationCatalogueItemEntity, isEligible: Boolean, isFromTakeAssessment: Boolean = false): NavDirections {
            return MainNavDirections.navToEligibilitySurvey(vaccine, isEligible, isFromTakeAssessment)
        }
    }
}
