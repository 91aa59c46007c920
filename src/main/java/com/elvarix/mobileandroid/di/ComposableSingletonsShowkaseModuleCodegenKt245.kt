/*
 * Wraps FloatingBannerSuccessPreview in one shared composable lambda for use inside this module.
 */
package com.elvarix.mobileandroid.di

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.elvarix.mobileandroid.ui.loginflownew.component.FloatingBannerSuccessPreview

/**
 * It pairs with the error-banner lambda above and follows the same key, tracked and block shape.
 */
internal val ComposableSingletonsShowkaseModuleCodegenKt245 = composableLambdaInstance(
    key = -202591541,
    tracked = false,
    block = @Composable { 
        FloatingBannerSuccessPreview()
    }
)
