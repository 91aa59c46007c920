/*
 * Supplies navigation directions from its companion object. One function returns an action id with
 * no arguments. The other two forward their arguments unchanged to MainNavDirections, so the
 * resulting action ids and argument bundles are defined there.
 */
package com.elvarix.mobileandroid

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

class HomeNavigationDirections private constructor() {
  public companion object {
    public fun actionAssessmentEntryPointToLandingPage(): NavDirections =
        ActionOnlyNavDirections(R.id.action_assessment_entry_point_to_landing_page)

    /**
     * vaccine may be null here, unlike navToEligibilitySurvey, where vaccine and isEligible have
     * no defaults.
     */
    public fun toDoctorChatList(vaccine: VaccinationCatalogueItemEntity? = null, isEligible: Boolean
        = false, isFromTakeAssessment: Boolean = false): NavDirections =
        MainNavDirections.toDoctorChatList(vaccine, isEligible, isFromTakeAssessment)

    public fun navToEligibilitySurvey(vaccine: VaccinationCatalogueItemEntity, isEligible: Boolean,
        isFromTakeAssessment: Boolean = false): NavDirections =
        MainNavDirections.navToEligibilitySurvey(vaccine, isEligible, isFromTakeAssessment)
  }
}
