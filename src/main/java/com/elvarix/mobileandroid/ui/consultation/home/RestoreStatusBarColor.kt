/*
 * Disposal result for a DisposableEffect: when the effect leaves composition or its keys change,
 * it sets the status bar back to defaultStatusBarColor.
 */
package com.elvarix.mobileandroid.ui.consultation.home

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.graphics.Color
import com.google.accompanist.systemuicontroller.SystemUiController

private class RestoreStatusBarColor(
    private val systemUiController: SystemUiController,
    private val defaultStatusBarColor: Color,
) : DisposableEffectResult {
    override fun dispose() {
        systemUiController.setStatusBarColor(color = defaultStatusBarColor)
    }
}
