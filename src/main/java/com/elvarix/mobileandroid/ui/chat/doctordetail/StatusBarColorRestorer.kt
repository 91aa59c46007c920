package com.elvarix.mobileandroid.ui.chat.doctordetail

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.graphics.Color
import com.google.accompanist.systemuicontroller.SystemUiController

/**
 * Helper class used to reset the status bar color when the composable function is removed from
 * the composition.
 */
class StatusBarColorRestorer(
    private val systemUiController: SystemUiController,
    private val defaultStatusBarColor: Color
) : DisposableEffectResult {
    /**
     * Runs when the effect leaves the composition. It sets the colour passed in at construction,
     * not whatever colour was showing before.
     */
    override fun dispose() {
        // reset the status bar color
        systemUiController.setStatusBarColor(defaultStatusBarColor)
    }
}
