/*
 * Exposes navigation actions to this fragment by forwarding each call unchanged to the matching
 * function in MainNavDirections. The private constructor means the class is used only through its
 * companion functions.
 */
package com.elvarix.mobileandroid.ui.healthshop.search

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections

import com.elvarix.mobileandroid.MainNavDirections
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

class HealthShopSearchFragmentDirections private constructor() {
  companion object {
    @CheckResult
    public fun navToEligibilitySurvey(
      vaccine: VaccinationCatalogueItemEntity,
      isEligible: Boolean,
      isFromTakeAssessment: Boolean = false,
    ): NavDirections = MainNavDirections.navToEligibilitySurvey(vaccine, isEligible, isFromTakeAssessment)

    /**
     * Every argument has a default, so this can be called with none. The vaccine is then null and
     * both flags are false.
     */
    @CheckResult
    public fun toDoctorChatList(
      vaccine: VaccinationCatalogueItemEntity? = null,
      isEligible: Boolean = false,
      isFromTakeAssessment: Boolean = false,
    ): NavDirections = MainNavDirections.toDoctorChatList(vaccine, isEligible,
        isFromTakeAssessment)
  }
}
