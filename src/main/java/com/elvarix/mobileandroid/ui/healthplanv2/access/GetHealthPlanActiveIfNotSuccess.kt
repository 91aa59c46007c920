package com.elvarix.mobileandroid.ui.healthplanv2.access

import androidx.compose.runtime.State

/**
 * Named lambda for checking state and getting active health plan
 */
 class GetHealthPlanActiveIfNotSuccess(
    private val viewModel: HealthPlanActiveViewModel,
    private val uiState: State<HealthPlanActiveState>
) : () -> Unit {
    override fun invoke() {
        // Any state other than Success triggers a fetch, so an already loaded plan is not fetched
        // again.
        if (uiState.value !is HealthPlanActiveState.Success) {
            viewModel.getHealthPlanActive()
        }
    }
}
