/*
 * Notified by ElvarixOTPView when its resend text is tapped.
 */
package com.elvarix.mobileandroid.design.otp

interface ProdiOTPResendCallback {
    fun onClick()
}
