/*
 * Exposes two navigation actions from this screen, each forwarding its arguments unchanged to
 * MainNavDirections. One goes to the doctor chat list with every argument optional; the other goes
 * to the eligibility survey and requires a vaccine and an eligibility flag. The private
 * constructor leaves only the companion functions usable.
 */
package com.elvarix.mobileandroid.ui.chat.chatagent

import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.MainNavDirections
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

public class ChatAgentFragmentDirections private constructor() {
  public companion object {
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
