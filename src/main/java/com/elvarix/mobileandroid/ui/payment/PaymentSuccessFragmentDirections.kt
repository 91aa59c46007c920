package com.elvarix.mobileandroid.ui.payment

import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.MainNavDirections

/**
 * Not instantiable; both factories just forward to MainNavDirections.
 */
class PaymentSuccessFragmentDirections private constructor() {

    companion object {

        fun navToEligibilitySurvey(): NavDirections = MainNavDirections.navToEligibilitySurvey()

        fun toDoctorChatList(): NavDirections = MainNavDirections.toDoctorChatList()

    }
}
