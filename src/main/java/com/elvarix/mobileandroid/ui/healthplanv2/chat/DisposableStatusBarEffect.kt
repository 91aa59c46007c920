/*
 * Sets the status bar back to a fixed default colour when the enclosing Compose effect is
 * disposed, so a colour set while it was active does not outlive it.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.chat

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.graphics.Color
import com.google.accompanist.systemuicontroller.SystemUiController

class DisposableStatusBarEffect(
    private val systemUiController: SystemUiController,
    private val defaultStatusBarColor: Color
) : DisposableEffectResult {
    override fun dispose() {
        systemUiController.setStatusBarColor(defaultStatusBarColor)
    }
}
