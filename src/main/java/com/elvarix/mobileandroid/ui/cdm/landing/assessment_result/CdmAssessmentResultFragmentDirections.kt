/*
 * Gives the result screen its navigation targets. One action starts another assessment locally,
 * and two wrappers forward to the app-wide MainNavDirections for the doctor chat list and the
 * eligibility survey.
 */
package com.elvarix.mobileandroid.ui.cdm.landing.assessment_result

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.MainNavDirections
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

class CdmAssessmentResultFragmentDirections private constructor() {
  companion object {
    fun actionTakeAnotherAssessment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_take_another_assessment)

    /**
     * Every argument has a default, so callers can navigate with no vaccine and both flags false.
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
