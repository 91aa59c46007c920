/*
 * Exposes navigation actions from the profile detail screen, each passing its arguments straight
 * to the matching MainNavDirections action.
 */
package com.elvarix.mobileandroid.ui.profile.profiledetail

import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.MainNavDirections
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

/**
 * The private constructor prevents instances, so callers use only the companion functions.
 */
class UserProfileDetailFragmentDirections private constructor() {
  companion object {
    /**
     * With no arguments, this passes a null vaccine and false for both flags.
     */
    fun toDoctorChatList(
      vaccine: VaccinationCatalogueItemEntity? = null,
      isEligible: Boolean = false,
      isFromTakeAssessment: Boolean = false
    ): NavDirections = MainNavDirections.toDoctorChatList(vaccine, isEligible, isFromTakeAssessment)

    /**
     * Unlike the chat-list action, this one needs a non-null vaccine and an explicit eligibility
     * value.
     */
    fun navToEligibilitySurvey(
      vaccine: VaccinationCatalogueItemEntity,
      isEligible: Boolean,
      isFromTakeAssessment: Boolean = false
    ): NavDirections = MainNavDirections.navToEligibilitySurvey(vaccine,
        isEligible, isFromTakeAssessment)
  }
}
