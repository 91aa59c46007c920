/*
 * Lists the two channels an OTP can go through: email or SMS.
 */
package com.elvarix.mobileandroid.domain.otp

enum class OTPIdentifierType {
    EMAIL,

    SMS
}
