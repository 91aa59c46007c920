package com.elvarix.mobileandroid.ui.home

import com.elvarix.mobileandroid.domain.profile.model.PatientProfile

import kotlin.jvm.internal.Ref

internal class PersonalizationSurveyStateHandler(
    private val homeViewModel: HomeViewModel,
    private val patientProfile: Ref.ObjectRef<PatientProfile?>
) : (UserHasPersonalizationSurveyState) -> Unit {
    /**
     * The survey state value is ignored. A missing profile or gender falls back to "MALE".
     */
    override fun invoke(it: UserHasPersonalizationSurveyState) {
        // The profile is read when the result arrives, not when the handler is built
        homeViewModel.updatePersonalizationBannerUiStateFromRemoteFirst(
            gender = (patientProfile.element?.gender ?: "MALE")
        )
    }
}
