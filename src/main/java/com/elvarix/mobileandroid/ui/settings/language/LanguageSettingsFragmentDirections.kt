/*
 * Navigation actions for the language settings screen. Each one forwards its arguments unchanged
 * to `MainNavDirections`, so destinations and argument handling are defined there.
 */
package com.elvarix.mobileandroid.ui.settings.language

import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.MainNavDirections
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

/**
 * The private constructor means the companion functions are the only entry points.
 */
class LanguageSettingsFragmentDirections private constructor() {
  companion object {


    /**
     * A call with no arguments passes a null vaccine and both flags false.
     */
    public fun toDoctorChatList(
      vaccine: VaccinationCatalogueItemEntity? = null,
      isEligible: Boolean = false,
      isFromTakeAssessment: Boolean = false,
    ): NavDirections = MainNavDirections.toDoctorChatList(vaccine, isEligible,
        isFromTakeAssessment)

    /**
     * `vaccine` and `isEligible` have no defaults here, so callers must supply them.
     */
    public fun navToEligibilitySurvey(
      vaccine: VaccinationCatalogueItemEntity,
      isEligible: Boolean,
      isFromTakeAssessment: Boolean = false,
    ): NavDirections = MainNavDirections.navToEligibilitySurvey(vaccine, isEligible,
        isFromTakeAssessment)
  }
}
