/*
 * Top-bar back callback that forwards to onTopBarBackClick with the nav controller, both view
 * models and the screen's UI state.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.uploadreferral

import androidx.compose.runtime.State
import androidx.navigation.NavController

import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.DoctorReferralLetterViewModel

private class TopBarBackAction(
    private val navController: NavController,
    private val viewModel: UploadReferralViewModel,
    private val referralLetterViewModel: DoctorReferralLetterViewModel,
    private val uiState: State<UploadReferralUiState>,
) : () -> Unit {
    override fun invoke() {
        // uiState.value is read on each click, so the handler sees the latest state.
        onTopBarBackClick(
            uiState.value,
            navController,
            viewModel,
            referralLetterViewModel,
        )
    }
}
