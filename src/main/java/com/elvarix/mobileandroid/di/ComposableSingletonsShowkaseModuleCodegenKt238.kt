/*
 * Wraps ForgotPasswordScreenDonePreview in one shared composable lambda that code inside this
 * module can invoke.
 */
package com.elvarix.mobileandroid.di

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.elvarix.mobileandroid.ui.loginflow.forgotpassword.ForgotPasswordScreenDonePreview

/**
 * As a top-level val, it is built once and every caller reuses it.
 */
internal val ComposableSingletonsShowkaseModuleCodegenKt238 = composableLambdaInstance(
    key = 1525171184,
    tracked = false,
    block = @Composable { 
        ForgotPasswordScreenDonePreview()
    }
)
