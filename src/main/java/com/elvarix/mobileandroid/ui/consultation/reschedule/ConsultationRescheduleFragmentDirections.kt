/*
 * Builds the navigation actions the reschedule screen can take, each returned as a NavDirections
 * value for a NavController. The two consultation actions carry no arguments. The doctor chat list
 * and eligibility survey calls pass their arguments unchanged to MainNavDirections.
 */
package com.elvarix.mobileandroid.ui.consultation.reschedule

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.MainNavDirections
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

class ConsultationRescheduleFragmentDirections private constructor() {
  companion object {
    fun actionRescheduleConsultationToConsultationSuccess(): NavDirections =
        ActionOnlyNavDirections(R.id.action_rescheduleConsultation_to_consultationSuccess)

    fun actionRescheduleConsultationToConsultationHome(): NavDirections =
        ActionOnlyNavDirections(R.id.action_rescheduleConsultation_to_consultationHome)

    /**
     * Every argument has a default, so a bare call navigates with no vaccine and both flags false.
     */
    fun toDoctorChatList(
      vaccine: VaccinationCatalogueItemEntity? = null,
      isEligible: Boolean = false,
      isFromTakeAssessment: Boolean = false
    ): NavDirections = MainNavDirections.toDoctorChatList(vaccine,
        isEligible, isFromTakeAssessment)

    fun navToEligibilitySurvey(
      vaccine: VaccinationCatalogueItemEntity,
      isEligible: Boolean,
      isFromTakeAssessment: Boolean = false
    ): NavDirections = MainNavDirections.navToEligibilitySurvey(vaccine,
        isEligible, isFromTakeAssessment)
  }
}
