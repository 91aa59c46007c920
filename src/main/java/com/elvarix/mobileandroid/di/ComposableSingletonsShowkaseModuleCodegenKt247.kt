/*
 * Provides OtpTextFieldPreview as one composable lambda that is created once and reachable within
 * the module.
 */
package com.elvarix.mobileandroid.di

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.elvarix.mobileandroid.ui.loginflownew.otp.inputotp.components.OtpTextFieldPreview

internal val ComposableSingletonsShowkaseModuleCodegenKt247 = composableLambdaInstance(
    key = 464790349,
    tracked = false,
    block = @Composable { 
        // No arguments are passed, so the block has no values to capture.
        OtpTextFieldPreview()
    }
)
