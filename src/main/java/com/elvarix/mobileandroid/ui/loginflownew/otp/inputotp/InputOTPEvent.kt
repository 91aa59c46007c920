/*
 * Sealed set of seven events, so a when over them can be exhaustive; only OnSetOTP and
 * OnGetOTPAutomatically carry a String.
 */
package com.elvarix.mobileandroid.ui.loginflownew.otp.inputotp

sealed class InputOTPEvent {
    data class OnSetOTP(val value: String) : InputOTPEvent()
    data class OnGetOTPAutomatically(val value: String) : InputOTPEvent()
    object OnClearSuccessSendOTP : InputOTPEvent()
    object OnClearSuccessVerifyOTP : InputOTPEvent()
    object OnSendOTP : InputOTPEvent()
    object OnVerifyOTP : InputOTPEvent()
    object CheckOtpResendAvailability : InputOTPEvent()
}
