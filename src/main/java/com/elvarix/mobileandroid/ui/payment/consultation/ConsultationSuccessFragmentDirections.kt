/*
 * Builds navigation directions away from the success screen. The class can't be constructed;
 * callers use only its companion factories.
 */
package com.elvarix.mobileandroid.ui.payment.consultation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.MainNavDirections
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity
import com.elvarix.mobileandroid.R

class ConsultationSuccessFragmentDirections private constructor() {
  companion object {
    /**
     * Navigates by action id alone, with no arguments.
     */
    fun toConsultationHome(): NavDirections = ActionOnlyNavDirections(R.id.to_consultationHome)

    /**
     * Forwards to MainNavDirections, so a call with no arguments passes a null vaccine and both
     * flags false.
     */
    fun toDoctorChatList(
        vaccine: VaccinationCatalogueItemEntity? = null,
        isEligible: Boolean = false,
        isFromTakeAssessment: Boolean = false,
    ): NavDirections = MainNavDirections.toDoctorChatList(vaccine, isEligible, isFromTakeAssessment)

    fun navToEligibilitySurvey(
        vaccine: VaccinationCatalogueItemEntity,
        isEligible: Boolean,
        isFromTakeAssessment: Boolean = false,
    ): NavDirections = MainNavDirections.navToEligibilitySurvey(vaccine, isEligible, isFromTakeAssessment)
  }
}
