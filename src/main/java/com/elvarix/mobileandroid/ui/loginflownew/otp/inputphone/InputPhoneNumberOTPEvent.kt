/*
 * Events carrying one string each: a phone number to set, or an error message to set.
 */
package com.elvarix.mobileandroid.ui.loginflownew.otp.inputphone

sealed class InputPhoneNumberOTPEvent {
    data class OnSetPhoneNumber(
        val value: String,
    ) : InputPhoneNumberOTPEvent()

    data class OnSetErrorMessage(
        val value: String,
    ) : InputPhoneNumberOTPEvent()
}
