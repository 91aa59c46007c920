/*
 * Holds one shared composable lambda that renders TncAndPpTextVerifyOTP with no arguments.
 */
package com.elvarix.mobileandroid.ui.loginflownew.otp.inputotp

import androidx.compose.runtime.Composable
import com.elvarix.mobileandroid.ui.loginflownew.component.TncAndPpTextVerifyOTP

@Suppress("ktlint:standard:property-naming")
internal val lambda1: @Composable () -> Unit = {
    TncAndPpTextVerifyOTP()
}
