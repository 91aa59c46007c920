/*
 * Builds navigation actions for the vaccination screen through companion factories, and the
 * private constructor blocks instances. toChatList wraps a plain action id. The other two delegate
 * to MainNavDirections and pass the vaccine and flags through unchanged.
 */
package com.elvarix.mobileandroid.ui.vaccination

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.MainNavDirections
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

class VaccinationFragmentDirections private constructor() {
  companion object {
    fun toChatList(): NavDirections = ActionOnlyNavDirections(R.id.to_chat_list)

    /**
     * Every parameter has a default, so a call with no arguments means no vaccine, not eligible
     * and not from an assessment.
     */
    fun toDoctorChatList(
      vaccine: VaccinationCatalogueItemEntity? = null,
      isEligible: Boolean = false,
      isFromTakeAssessment: Boolean = false,
    ): NavDirections =
      MainNavDirections.toDoctorChatList(vaccine, isEligible, isFromTakeAssessment)

    fun navToEligibilitySurvey(
      vaccine: VaccinationCatalogueItemEntity,
      isEligible: Boolean,
      isFromTakeAssessment: Boolean = false,
    ): NavDirections =
      MainNavDirections.navToEligibilitySurvey(vaccine, isEligible, isFromTakeAssessment)
  }
}
