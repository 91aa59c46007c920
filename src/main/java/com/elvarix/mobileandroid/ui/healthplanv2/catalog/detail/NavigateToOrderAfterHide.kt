/*
 * Closes the bottom sheet, then, only if payment is still pending, opens that order's detail under
 * the health plan category.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail

import androidx.compose.material.ModalBottomSheetState
import androidx.navigation.NavController

import com.elvarix.mobileandroid.ui.ordersnew.model.OrdersCategory
import com.elvarix.mobileandroid.utils.goToOrderDetailFromPayment

import kotlinx.coroutines.delay

internal class NavigateToOrderAfterHide(
    private val sheetState: ModalBottomSheetState,
    private val isWaitingPayment: Boolean,
    private val navController: NavController,
    private val viewModel: HealthPlanDetailViewModel,
) {
    suspend operator fun invoke() {
        // hide suspends until the sheet has closed, so the steps below wait for it.
        sheetState.hide()
        // When no payment is pending, the sheet is only hidden and nothing navigates.
        if (isWaitingPayment) {
            // Give the sheet time to finish hiding before navigating away
            delay(300)
            // The order id is read now, after the delay.
            navController.goToOrderDetailFromPayment(
                viewModel.orderId.value,
                OrdersCategory.HEALTH_PLAN,
                false,
            )
        }
    }
}
