/*
 * Provides this fragment's navigation actions. Each one delegates to the matching
 * MainNavDirections action, so both share the same destinations and arguments.
 */
package com.elvarix.mobileandroid.ui.healthscore.deeplink

import androidx.annotation.CheckResult
import androidx.annotation.Keep
import androidx.navigation.NavDirections

import com.elvarix.mobileandroid.MainNavDirections
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

@Keep
class DeepLinkHealthAssessmentFragmentDirections private constructor() {
  companion object {
    @CheckResult
    public fun toDoctorChatList(): NavDirections = MainNavDirections.toDoctorChatList()

    /**
     * isFromTakeAssessment defaults to false, and all arguments are forwarded unchanged.
     */
    @CheckResult
    public fun navToEligibilitySurvey(
      vaccine: VaccinationCatalogueItemEntity,
      isEligible: Boolean,
      isFromTakeAssessment: Boolean = false,
    ): NavDirections = MainNavDirections.navToEligibilitySurvey(vaccine, isEligible, isFromTakeAssessment)
  }
}
