/*
 * Provides navigation actions for the add-to-cart screen by forwarding to the shared
 * MainNavDirections, which builds the actual destinations and arguments.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.addtocart

import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.MainNavDirections
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

/**
 * The private constructor means the class is only used through its companion functions.
 */
class AddToCartFragmentDirections private constructor() {
    companion object {
        /**
         * Defaults let callers open the chat list without a vaccine.
         */
        fun toDoctorChatList(
            vaccine: VaccinationCatalogueItemEntity? = null,
            isEligible: Boolean = false,
            isFromTakeAssessment: Boolean = false
        ): NavDirections = MainNavDirections.toDoctorChatList(vaccine, isEligible, isFromTakeAssessment)

        fun navToEligibilitySurvey(
            vaccine: VaccinationCatalogueItemEntity,
            isEligible: Boolean,
            isFromTakeAssessment: Boolean= false
        ) : NavDirections {
            return MainNavDirections.navToEligibilitySurvey(vaccine, isEligible, isFromTakeAssessment)
        }
    }
}
