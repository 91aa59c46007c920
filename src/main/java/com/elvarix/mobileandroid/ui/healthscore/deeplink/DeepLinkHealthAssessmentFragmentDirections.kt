package com.elvarix.mobileandroid.ui.healthscore.deeplink

import androidx.annotation.CheckResult
import androidx.annotation.Keep
import androidx.navigation.NavDirections

import com.elvarix.mobileandroid.MainNavDirections

@Keep
class DeepLinkHealthAssessmentFragmentDirections private constructor() {
  companion object {
    /**
     * Both delegate to the shared main-graph actions. The returned directions must be passed to
     * navigate.
     */
    @CheckResult
    public fun toDoctorChatList(): NavDirections = MainNavDirections.toDoctorChatList()

    @CheckResult
    public fun navToEligibilitySurvey(): NavDirections =
        MainNavDirections.navToEligibilitySurvey()
  }
}
