/*
 * Receives the joined code from ElvarixOTPView after each box edit.
 */
package com.elvarix.mobileandroid.design.otp

interface ElvarixOTPCallback {
    fun onOTPInput(otp: String)
}
