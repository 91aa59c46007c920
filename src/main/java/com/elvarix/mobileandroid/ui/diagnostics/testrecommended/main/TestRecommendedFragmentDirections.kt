/*
 * Provides type-safe navigation actions from the recommended-test screen by forwarding to the
 * shared MainNavDirections builders; the private constructor leaves only these companion functions
 * usable.
 */
package com.elvarix.mobileandroid.ui.diagnostics.testrecommended.main

import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity
import com.elvarix.mobileandroid.MainNavDirections

/**
 * A helper to build types safe actions to another safe destination or action
 */
class TestRecommendedFragmentDirections private constructor() {
  companion object {
    public fun toDoctorChatList(): NavDirections = MainNavDirections.toDoctorChatList()

    /**
     * isFromTakeAssessment defaults to false, so callers may pass only the vaccine and its
     * eligibility.
     */
    public fun navToEligibilitySurvey(vaccine: VaccinationCatalogueItemEntity, isEligible: Boolean,
        isFromTakeAssessment: Boolean = false): NavDirections =
        MainNavDirections.navToEligibilitySurvey(vaccine, isEligible, isFromTakeAssessment)
  }
}
