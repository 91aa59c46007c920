package com.elvarix.mobileandroid.ui.payment

import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.MainNavDirections

/**
 * The private constructor leaves only the companion functions, which forward to MainNavDirections.
 */
class PaymentWebViewFragmentDirections private constructor() {
  companion object {
    fun toDoctorChatList(): NavDirections = MainNavDirections.toDoctorChatList()

    fun navToEligibilitySurvey(): NavDirections = MainNavDirections.navToEligibilitySurvey()
  }
}
