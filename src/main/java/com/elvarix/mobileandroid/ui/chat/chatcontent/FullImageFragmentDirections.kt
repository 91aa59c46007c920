package com.elvarix.mobileandroid.ui.chat.chatcontent

import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.MainNavDirections

/**
 * Never instantiated; both directions delegate to shared actions in MainNavDirections.
 */
class FullImageFragmentDirections private constructor() {
  companion object {
    fun toDoctorChatList(): NavDirections = MainNavDirections.toDoctorChatList()

    fun navToEligibilitySurvey(): NavDirections = MainNavDirections.navToEligibilitySurvey()
  }
}
