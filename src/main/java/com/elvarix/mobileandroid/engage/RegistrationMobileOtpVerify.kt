/*
 * Passes the mobile number with the fixed name NEW_USER_MOBILE_OTP_VERIFY to MobileEvent.
 */
package com.elvarix.mobileandroid.engage

class RegistrationMobileOtpVerify(mobile: String) : MobileEvent(mobile, "NEW_USER_MOBILE_OTP_VERIFY")
