/*
 * Wraps NonLoginViewPreview in a composable lambda that is created once and shared across the
 * module.
 */
package com.elvarix.mobileandroid.di

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.elvarix.mobileandroid.ui.loginflow.nonlogin.NonLoginViewPreview

internal val ComposableSingletonsShowkaseModuleCodegenKt241 = composableLambdaInstance(
    key = -1537355321,
    tracked = false,
    block = @Composable { 
        // The call passes no arguments, so the block's output depends only on the preview itself.
        NonLoginViewPreview()
    }
)
