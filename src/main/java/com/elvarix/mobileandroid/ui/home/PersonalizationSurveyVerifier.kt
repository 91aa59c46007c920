/*
 * Starts the check of whether the user has taken the personalization survey, and passes in a
 * handler that updates the banner with the profile's gender.
 */
package com.elvarix.mobileandroid.ui.home

import com.elvarix.mobileandroid.domain.profile.model.PatientProfile

import kotlin.jvm.internal.Ref

internal class PersonalizationSurveyVerifier(private val homeViewModel: HomeViewModel, private val patientProfile: Ref.ObjectRef<PatientProfile?>) {
    suspend operator fun invoke() {
        homeViewModel.run {
            // The shared profile reference is handed on unread, so the gender is taken when the
            // check completes.
            verifyUserHasPersonalizeSurveyTakeAssessment(
                onCompleteCheckSurvey = PersonalizationSurveyStateHandler(homeViewModel = this, patientProfile = patientProfile)
            )
        }
    }
}
