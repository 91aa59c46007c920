/*
 * Clears the landing view model's consultation chat message-received state when the enclosing
 * Compose disposable effect is disposed.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.active

import androidx.compose.runtime.DisposableEffectResult
import com.elvarix.mobileandroid.ui.healthplanv2.HealthPlanLandingViewModel

private class ResetConsultationOnDispose(private val healthPlanLandingViewModel: HealthPlanLandingViewModel) :
    DisposableEffectResult {
    override fun dispose() {
        healthPlanLandingViewModel.resetConsultationChatMessageReceived()
    }
}
