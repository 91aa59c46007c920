/*
 * Groups two unchecked OTP exceptions as nested classes of a member-less interface.
 */
package com.elvarix.mobileandroid.domain.otp

interface OtpException {

    class PhoneNumberEmpty : RuntimeException()

    class InvalidOtp : RuntimeException()
}
