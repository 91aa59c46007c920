/*
 * Restores the status bar color when a Compose DisposableEffect leaves composition. Dispose turns
 * the stored Long back into a Color and passes it to SystemUiController.
 */
package com.elvarix.mobileandroid.ui.payment.success

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.graphics.Color
import com.google.accompanist.systemuicontroller.SystemUiController

class PaymentSuccessViewDisposableEffect(
    private val systemUiController: SystemUiController,
    private val defaultStatusBarColor: Long,
) : DisposableEffectResult {
    override fun dispose() {
        // defaultStatusBarColor holds the packed value of a Compose Color
        systemUiController.setStatusBarColor(Color(defaultStatusBarColor.toULong()))
    }
}
