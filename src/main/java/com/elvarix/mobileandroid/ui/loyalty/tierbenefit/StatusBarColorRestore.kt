/*
 * Cleanup result for a disposable effect: when the effect leaves composition or restarts, dispose
 * sets the status bar back to the stored default color with dark icons.
 */
package com.elvarix.mobileandroid.ui.loyalty.tierbenefit

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.graphics.Color
import com.google.accompanist.systemuicontroller.SystemUiController

class StatusBarColorRestore(
    private val systemUiController: SystemUiController,
    private val defaultStatusBarColor: Color,
) : DisposableEffectResult {

    override fun dispose() {
        systemUiController.setStatusBarColor(
            color = defaultStatusBarColor,
            darkIcons = true
        )
    }
}
