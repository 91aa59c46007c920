/*
 * Lets non-suspending callers run NavigateToOrderAfterHide in the given scope, closing the sheet
 * and, for a pending payment, opening order detail.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail

import androidx.compose.material.ModalBottomSheetState
import androidx.navigation.NavController

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LaunchNavigateToOrder(
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val isWaitingPayment: Boolean,
    private val navController: NavController,
    private val viewModel: HealthPlanDetailViewModel,
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            NavigateToOrderAfterHide(
                sheetState = sheetState,
                isWaitingPayment = isWaitingPayment,
                navController = navController,
                viewModel = viewModel,
            ).invoke()
        }
    }
}
