/*
 * Returned from a DisposableEffect so that, when the effect leaves composition or restarts, the
 * status bar goes back to the default color.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.consultation

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.graphics.Color

import com.google.accompanist.systemuicontroller.SystemUiController

internal class StatusBarRestoreEffect(
    private val systemUiController: SystemUiController,
    private val defaultStatusBarColor: Color
) : DisposableEffectResult {
    override fun dispose() {
        systemUiController.setStatusBarColor(defaultStatusBarColor)
    }
}
