/*
 * Exposes FloatingBannerErrorPreview through a composable lambda that is built once at top level.
 */
package com.elvarix.mobileandroid.di

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.elvarix.mobileandroid.ui.loginflownew.component.FloatingBannerErrorPreview

internal val ComposableSingletonsShowkaseModuleCodegenKt244 = composableLambdaInstance(
    key = 1611201162,
    tracked = false,
    block = @Composable { 
        // This is the block's only statement, so invoking the lambda renders nothing besides this
        // preview.
        FloatingBannerErrorPreview()
    }
)
