/*
 * Builds navigation actions out of the category screen by forwarding each call, arguments in the
 * same order, to the matching MainNavDirections function.
 */
package com.elvarix.mobileandroid.ui.healthshop.category

import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.MainNavDirections
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

/**
 * The private constructor blocks instances, so the companion functions are the only way to use
 * this class.
 */
class CategoryFragmentDirections private constructor() {
  companion object {
    /**
     * Called with no arguments, this passes a null vaccine and both flags as false.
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
    ): NavDirections = MainNavDirections.navToEligibilitySurvey(vaccine, isEligible,
        isFromTakeAssessment)
  }
}
