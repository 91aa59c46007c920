/*
 * Exposes ApplyPromoCodeAppliedPreview through one composable lambda with module-level (internal)
 * visibility.
 */
package com.elvarix.mobileandroid.di

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.elvarix.mobileandroid.ui.diagnostics.cart.components.ApplyPromoCodeAppliedPreview

internal val ComposableSingletonsShowkaseModuleCodegenKt24 = composableLambdaInstance(
    key = -207156464,
    tracked = false,
    block = @Composable { 
        // The preview takes no arguments, so the block declares no parameters.
        ApplyPromoCodeAppliedPreview()
    }
)
