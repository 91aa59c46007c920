/*
 * Navigation directions for the lab-test scheduling screen: one action ID leading to the
 * scheduling landing screen, plus two entries that forward their arguments unchanged to
 * MainNavDirections.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.MainNavDirections
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

/**
 * The private constructor means callers use only the companion functions.
 */
class ScheduleLabTestFragmentDirections private constructor() {
  companion object {
    fun actionScheduleTestFragmentToScheduleTestLandingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_scheduleTestFragment_to_scheduleTestLandingFragment)

    /**
     * All arguments have defaults, so it can be called with none: no vaccine, not eligible, not
     * from an assessment.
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
