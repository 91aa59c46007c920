/*
 * Holds one composable lambda that renders ButtonFooterLoginFlowPreview with no inputs.
 */
package com.elvarix.mobileandroid.di

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.elvarix.mobileandroid.ui.loginflownew.component.ButtonFooterLoginFlowPreview

/**
 * Internal visibility confines use to this module, and the single instance is shared by all
 * callers.
 */
internal val ComposableSingletonsShowkaseModuleCodegenKt243 = composableLambdaInstance(
    key = -869973431,
    tracked = false,
    block = @Composable { 
        ButtonFooterLoginFlowPreview()
    }
)
