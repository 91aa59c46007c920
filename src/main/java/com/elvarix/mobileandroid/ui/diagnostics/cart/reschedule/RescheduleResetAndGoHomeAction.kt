/*
 * An action object that clears the UI state in both reschedule view models. Then, if a
 * NavController is present, it sends the user to the home screen with the go-to-my-order action
 * and a PILL_TYPE of 1.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule

import androidx.core.os.bundleOf
import androidx.navigation.NavController

import com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule.select_lab_location.RescheduleLabTestViewModel
import com.elvarix.mobileandroid.ui.home.model.HomeAction
import com.elvarix.mobileandroid.utils.goToHomeScreenWithAction

internal class RescheduleResetAndGoHomeAction(
    private val viewModel: RescheduleTestLandingViewModel,
    private val rescheduleLabTestViewModel: RescheduleLabTestViewModel,
    private val navController: NavController?
) : () -> Unit {
    override fun invoke() {
        viewModel.resetUiState()
        rescheduleLabTestViewModel.resetUiState()
        // When the controller is null, only the two resets happen and no navigation occurs.
        navController?.run {
            goToHomeScreenWithAction(
                HomeAction.GO_TO_MY_ORDER,
                bundleOf("PILL_TYPE" to 1)
            )
        }
    }
}
