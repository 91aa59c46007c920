/*
 * Exposes OnboardingPageScreenLoginPreview through one composable lambda built once at top level.
 */
package com.elvarix.mobileandroid.di

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.elvarix.mobileandroid.ui.onboarding.OnboardingPageScreenLoginPreview

/**
 * Like its siblings, it passes tracked = false and uses its own fixed key.
 */
internal val ComposableSingletonsShowkaseModuleCodegenKt25 = composableLambdaInstance(
    key = 1655752875,
    tracked = false,
    block = @Composable { 
        OnboardingPageScreenLoginPreview()
    }
)
