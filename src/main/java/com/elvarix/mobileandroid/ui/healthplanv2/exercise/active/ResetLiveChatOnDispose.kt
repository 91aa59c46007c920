/*
 * Clears the landing view model's live chat message-received state when the enclosing Compose
 * disposable effect is disposed.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.active

import androidx.compose.runtime.DisposableEffectResult
import com.elvarix.mobileandroid.ui.healthplanv2.HealthPlanLandingViewModel

private class ResetLiveChatOnDispose(private val healthPlanLandingViewModel: HealthPlanLandingViewModel) :
    DisposableEffectResult {
    override fun dispose() {
        healthPlanLandingViewModel.resetLiveChatMessageReceived()
    }
}
