/*
 * Provides BigHeaderElvarixPreview as a single composable lambda that other module code can
 * invoke.
 */
package com.elvarix.mobileandroid.di

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.elvarix.mobileandroid.ui.loginflownew.component.BigHeaderElvarixPreview

/**
 * Its key is distinct from the keys of the neighbouring lambdas shown here, and tracked is false.
 */
internal val ComposableSingletonsShowkaseModuleCodegenKt242 = composableLambdaInstance(
    key = 943819272,
    tracked = false,
    block = @Composable { 
        BigHeaderElvarixPreview()
    }
)
