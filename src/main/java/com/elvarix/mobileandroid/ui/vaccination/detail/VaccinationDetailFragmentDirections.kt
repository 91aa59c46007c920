/*
 * Offers two navigation actions for the vaccination flow, each passing its arguments unchanged to
 * MainNavDirections. The private constructor leaves the companion functions as the only way in.
 * The doctor chat action defaults to no vaccine and false flags.
 */
package com.elvarix.mobileandroid.ui.vaccination.detail

import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.MainNavDirections
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

class VaccinationDetailFragmentDirections private constructor() {
    companion object {
        fun navToEligibilitySurvey(vaccine: VaccinationCatalogueItemEntity, isEligible: Boolean, isFromTakeAssessment: Boolean = false): NavDirections = MainNavDirections.navToEligibilitySurvey(vaccine, isEligible, isFromTakeAssessment)
        fun toDoctorChatList(vaccine:VaccinationCatalogueItemEntity? = null, isEligible:Boolean = false, isFromTakeAssessment: Boolean = false): NavDirections = MainNavDirections.toDoctorChatList(vaccine, isEligible, isFromTakeAssessment)
    }
}
