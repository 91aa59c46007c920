/*
 * Keeps one composable lambda that draws ForgotPasswordScreenPreview when invoked from within this
 * module.
 */
package com.elvarix.mobileandroid.di

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.elvarix.mobileandroid.ui.loginflow.forgotpassword.ForgotPasswordScreenPreview

/**
 * It is created once when the file's top-level values load, not on each composition.
 */
internal val ComposableSingletonsShowkaseModuleCodegenKt240 = composableLambdaInstance(
    key = -288621519,
    tracked = false,
    block = @Composable { 
        ForgotPasswordScreenPreview()
    }
)
