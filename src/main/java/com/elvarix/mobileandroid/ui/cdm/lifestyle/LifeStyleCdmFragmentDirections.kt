/*
 * Builds navigation directions for the lifestyle screen. Two functions pass their arguments
 * unchanged to the shared MainNavDirections, and one returns an action that takes no arguments.
 */
package com.elvarix.mobileandroid.ui.cdm.lifestyle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.MainNavDirections
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class LifeStyleCdmFragmentDirections private constructor() {
  companion object {
    fun navToEligibilitySurvey(
      vaccine: VaccinationCatalogueItemEntity,
      isEligible: Boolean,
      isFromTakeAssessment: Boolean = false,
    ): NavDirections = MainNavDirections.navToEligibilitySurvey(vaccine, isEligible, isFromTakeAssessment)

    /**
     * With the defaults, callers can open the doctor chat list without a vaccine; a null vaccine
     * is passed on as is.
     */
    fun toDoctorChatList(
      vaccine: VaccinationCatalogueItemEntity? = null,
      isEligible: Boolean = false,
      isFromTakeAssessment: Boolean = false,
    ): NavDirections = MainNavDirections.toDoctorChatList(vaccine, isEligible, isFromTakeAssessment)

    fun actionTakeAnotherAssessment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_take_another_assessment)
  }
}
