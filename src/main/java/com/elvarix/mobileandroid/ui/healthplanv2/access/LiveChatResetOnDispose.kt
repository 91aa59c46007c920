package com.elvarix.mobileandroid.ui.healthplanv2.access

import androidx.compose.runtime.DisposableEffectResult

import com.elvarix.mobileandroid.ui.healthplanv2.HealthPlanLandingViewModel

/**
 * Named class for disposable effect - reset live chat on dispose
 */
 class LiveChatResetOnDispose(
    private val healthPlanLandingViewModel: HealthPlanLandingViewModel
) : DisposableEffectResult {
    /**
     * Compose calls this when the effect leaves composition or its keys change, resetting the live
     * chat received state.
     */
    override fun dispose() {
        healthPlanLandingViewModel.resetLiveChatMessageReceived()
    }
}
