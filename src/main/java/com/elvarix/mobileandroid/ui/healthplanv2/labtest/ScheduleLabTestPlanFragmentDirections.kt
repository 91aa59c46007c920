/*
 * Lists the navigation actions available from the lab test scheduling screen. Each one delegates
 * to the matching global action in HomeNavigationDirections, which defines the destination and how
 * the arguments are bundled.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.labtest

import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.HomeNavigationDirections
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
public class ScheduleLabTestPlanFragmentDirections private constructor() {
  public companion object {
    public fun actionAssessmentEntryPointToLandingPage(): NavDirections =
            HomeNavigationDirections.actionAssessmentEntryPointToLandingPage()

    /**
     * The defaults let callers leave out the vaccine and both flags, which gives a null vaccine
     * and two false flags.
     */
    public fun toDoctorChatList(vaccine: VaccinationCatalogueItemEntity? = null,
      isEligible: Boolean = false, isFromTakeAssessment: Boolean = false): NavDirections =
            HomeNavigationDirections.toDoctorChatList(vaccine, isEligible, isFromTakeAssessment)

    public
    fun navToEligibilitySurvey(vaccine: VaccinationCatalogueItemEntity, isEligible: Boolean,
      isFromTakeAssessment: Boolean = false): NavDirections =
            HomeNavigationDirections.navToEligibilitySurvey(vaccine, isEligible,
            isFromTakeAssessment)
  }
}
