/*
 * Provides the navigation actions available from the test panel list screen by delegating each one
 * to MainNavDirections, so they build exactly the same NavDirections as the global actions.
 */
package com.elvarix.mobileandroid.ui.diagnosticsnew.testpanelgenerictlist

import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.MainNavDirections
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

class TestPanelGenericListFragmentDirections private constructor() {
  companion object {
    fun toDoctorChatList(vaccine: VaccinationCatalogueItemEntity? = null, isEligible: Boolean =
        false, isFromTakeAssessment: Boolean = false): NavDirections =
        MainNavDirections.toDoctorChatList(vaccine, isEligible, isFromTakeAssessment)

    fun navToEligibilitySurvey(vaccine: VaccinationCatalogueItemEntity, isEligible: Boolean,
        isFromTakeAssessment: Boolean = false): NavDirections =
        MainNavDirections.navToEligibilitySurvey(vaccine, isEligible, isFromTakeAssessment)
  }
}
