/*
 * Holds one composable lambda that renders the ContentPreview imported from the register package.
 */
package com.elvarix.mobileandroid.di

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.elvarix.mobileandroid.ui.loginflownew.register.ContentPreview

internal val ComposableSingletonsShowkaseModuleCodegenKt248 = composableLambdaInstance(
    key = -1349002354,
    tracked = false,
    block = @Composable { 
        // The import fixes which ContentPreview this call resolves to.
        ContentPreview()
    }
)
