/*
 * Both actions hand off to MainNavDirections, so the missions screen reuses the app-wide routes.
 * The private constructor leaves the companion functions as the only entry point.
 */
package com.elvarix.mobileandroid.ui.loyalty.mission

import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.MainNavDirections
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

public class MissionsFragmentDirections private constructor() {
  public companion object {
    /**
     * With the defaults, the chat list opens with no vaccine and both flags false.
     */
    public fun toDoctorChatList(
      vaccine: VaccinationCatalogueItemEntity? = null,
      isEligible: Boolean = false,
      isFromTakeAssessment: Boolean = false,
    ): NavDirections = MainNavDirections.toDoctorChatList(vaccine, isEligible, isFromTakeAssessment)

    public fun navToEligibilitySurvey(
      vaccine: VaccinationCatalogueItemEntity,
      isEligible: Boolean,
      isFromTakeAssessment: Boolean = false,
    ): NavDirections = MainNavDirections.navToEligibilitySurvey(vaccine, isEligible,
        isFromTakeAssessment)
  }
}
