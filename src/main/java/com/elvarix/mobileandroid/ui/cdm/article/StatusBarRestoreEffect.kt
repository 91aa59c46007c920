/*
 * Used as a DisposableEffect result, it sets the status bar back to the given default color
 * whenever that effect is disposed.
 */
package com.elvarix.mobileandroid.ui.cdm.article

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.graphics.Color
import com.google.accompanist.systemuicontroller.SystemUiController

class StatusBarRestoreEffect(
    private val systemUiController: SystemUiController,
    private val defaultStatusBarColor: Color
): DisposableEffectResult {

    override fun dispose() {
        systemUiController.setStatusBarColor(defaultStatusBarColor)
    }
}
