/*
 * Supplies navigation actions for the article list screen by forwarding every argument unchanged
 * to the shared MainNavDirections factories.
 */
package com.elvarix.mobileandroid.ui.cdm.article

import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.MainNavDirections
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

/**
 * The private constructor blocks instances, so callers use only the companion functions.
 */
class ArticleListCdmFragmentDirections private constructor() {
  companion object {
    /**
     * With no arguments, this passes a null vaccine and both flags false.
     */
    public fun toDoctorChatList(
      vaccine: VaccinationCatalogueItemEntity? = null,
      isEligible: Boolean =
          false, isFromTakeAssessment: Boolean = false,
    ): NavDirections = MainNavDirections.toDoctorChatList(vaccine, isEligible,
        isFromTakeAssessment)

    /**
     * Callers must give the vaccine and isEligible; only isFromTakeAssessment defaults to false.
     */
    public fun navToEligibilitySurvey(
      vaccine: VaccinationCatalogueItemEntity,
      isEligible: Boolean,
      isFromTakeAssessment: Boolean = false,
    ): NavDirections = MainNavDirections.navToEligibilitySurvey(vaccine, isEligible,
        isFromTakeAssessment)
  }
}
