/*
 * Provides navigation directions from the payment success screen by passing each call's arguments
 * unchanged to the matching MainNavDirections function. The private constructor leaves the
 * companion as the only entry point.
 */
package com.elvarix.mobileandroid.ui.payment

import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.MainNavDirections
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

class PaymentSuccessFragmentDirections private constructor() {

    companion object {

        fun navToEligibilitySurvey(
        vaccine: VaccinationCatalogueItemEntity,
        isEligible: Boolean,
        isFromTakeAssessment: Boolean = false,
    ): NavDirections = MainNavDirections.navToEligibilitySurvey(vaccine, isEligible, isFromTakeAssessment)

        /**
         * Every parameter has a default, so this can be called with no arguments.
         */
        fun toDoctorChatList(
        vaccine: VaccinationCatalogueItemEntity? = null,
        isEligible: Boolean = false,
        isFromTakeAssessment: Boolean = false,
    ): NavDirections = MainNavDirections.toDoctorChatList(vaccine, isEligible, isFromTakeAssessment)

    }
}
