/*
 * Handles a click on a loaded plan: the view model's purchase-prerequisite check gets three
 * callbacks, one showing the bottom sheet and tracking ineligibility, one navigating up, and one
 * opening purchase.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail

import androidx.compose.material.ModalBottomSheetState
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController

import kotlinx.coroutines.CoroutineScope

internal class CheckPrerequisiteClick(
    private val viewModel: HealthPlanDetailViewModel,
    private val childFragmentManager: FragmentManager,
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val navController: NavController,
) : (UIState.Success) -> Unit {
    override fun invoke(success: UIState.Success) {
        // The blocking state is read when the click happens, so each click uses its current value.
        viewModel.checkPrerequisitePurchaseHealthPlan(
            childFragmentManager = childFragmentManager,
            type = success.type,
            blockingState = viewModel.blockingState.value,
            showBlockingDialog = LaunchShowSheetAndTrack(coroutineScope, viewModel, sheetState),
            chooseOtherPlan = NavigateUpAction(navController),
            callback = NavigateToPurchase(navController, success, viewModel),
        )
    }
}
