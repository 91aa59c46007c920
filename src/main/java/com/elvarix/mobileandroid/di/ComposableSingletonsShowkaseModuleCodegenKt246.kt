/*
 * Keeps a single composable lambda whose block just calls ElvarixNewTextFieldPreview.
 */
package com.elvarix.mobileandroid.di

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.elvarix.mobileandroid.ui.loginflownew.component.ElvarixNewTextFieldPreview

/**
 * The negative key is a plain Int constant and is used the same way as the positive ones.
 */
internal val ComposableSingletonsShowkaseModuleCodegenKt246 = composableLambdaInstance(
    key = -2016384244,
    tracked = false,
    block = @Composable { 
        ElvarixNewTextFieldPreview()
    }
)
