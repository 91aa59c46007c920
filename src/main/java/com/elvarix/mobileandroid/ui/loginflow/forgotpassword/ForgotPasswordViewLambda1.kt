/*
 * Renders ContentInfoCompleted with no arguments, as a fixed composable body.
 */
package com.elvarix.mobileandroid.ui.loginflow.forgotpassword

import androidx.compose.runtime.Composable

internal object ForgotPasswordViewLambda1 {
    @Composable
    operator fun invoke() {
        ContentInfoCompleted()
    }
}
