package com.elvarix.mobileandroid.engage

/**
 * Registration event named "NEW_USER_MOBILE_CAPTURE" that hands the number to MobileEvent.
 */
class RegistrationMobileCapture(mobile: String) : MobileEvent(mobile, "NEW_USER_MOBILE_CAPTURE")
