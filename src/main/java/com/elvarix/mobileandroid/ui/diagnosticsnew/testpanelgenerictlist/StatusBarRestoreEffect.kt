/*
 * Builds a disposal result that, when its effect leaves composition, sets the status bar back to
 * the given default color through the system UI controller.
 */
package com.elvarix.mobileandroid.ui.diagnosticsnew.testpanelgenerictlist

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.graphics.Color
import com.google.accompanist.systemuicontroller.SystemUiController

private fun StatusBarRestoreEffect(
    systemUiController: SystemUiController,
    defaultStatusBarColor: Color
): DisposableEffectResult = object : DisposableEffectResult {
    override fun dispose() {
        systemUiController.setStatusBarColor(
            color = defaultStatusBarColor
        )
    }
}
