/*
 * Exposes this screen's navigation actions through a companion, since the private constructor
 * blocks instances. Both factories pass their arguments unchanged to MainNavDirections, so the
 * doctor chat list and eligibility survey destinations, along with their argument handling, are
 * defined there.
 */
package com.elvarix.mobileandroid.ui.articles.list

import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.MainNavDirections
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

class ArticleListFragmentDirections private constructor() {
  companion object {
    fun toDoctorChatList(
      vaccine: VaccinationCatalogueItemEntity? = null,
      isEligible: Boolean = false,
      isFromTakeAssessment: Boolean = false,
    ): NavDirections = MainNavDirections.toDoctorChatList(vaccine, isEligible, isFromTakeAssessment)

    fun navToEligibilitySurvey(
      vaccine: VaccinationCatalogueItemEntity,
      isEligible: Boolean,
      isFromTakeAssessment: Boolean = false,
    ): NavDirections = MainNavDirections.navToEligibilitySurvey(vaccine, isEligible, isFromTakeAssessment)
  }
}
