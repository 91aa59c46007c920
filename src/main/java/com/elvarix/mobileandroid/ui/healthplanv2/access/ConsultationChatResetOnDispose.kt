package com.elvarix.mobileandroid.ui.healthplanv2.access

import androidx.compose.runtime.DisposableEffectResult

import com.elvarix.mobileandroid.ui.healthplanv2.HealthPlanLandingViewModel

/**
 * Named class for disposable effect - reset consultation chat on dispose
 */
 class ConsultationChatResetOnDispose(
    private val healthPlanLandingViewModel: HealthPlanLandingViewModel
) : DisposableEffectResult {
    /**
     * Compose calls this when the effect leaves composition or its keys change, resetting the
     * consultation chat received state.
     */
    override fun dispose() {
        healthPlanLandingViewModel.resetConsultationChatMessageReceived()
    }
}
