package com.elvarix.mobileandroid.engage

/**
 * Marker event named "NEW_USER_EMAIL_OTP_VERIFY" with no fields or overrides of its own.
 */
class RegistrationEmailOtpVerify : BaseCustomEvent("NEW_USER_EMAIL_OTP_VERIFY") {
}
