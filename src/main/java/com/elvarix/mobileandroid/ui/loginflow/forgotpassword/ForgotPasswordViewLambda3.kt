/*
 * Renders ContentInitReset with a lambda that always returns true, as a fixed composable body.
 */
package com.elvarix.mobileandroid.ui.loginflow.forgotpassword

import androidx.compose.runtime.Composable

internal object ForgotPasswordViewLambda3 {
    @Composable
    operator fun invoke() {
        ContentInitReset(
            { true },
        )
    }
}
