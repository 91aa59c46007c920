/*
 * Callable for the health-plan order detail screen that either goes back or continues payment,
 * with isFromPaymentDetails picking the branch. The continue path passes state and navController
 * to continuePayment, along with a SetPaymentExpiredSheetAction that wraps onEventHealthPlan.
 */
package com.elvarix.mobileandroid.ui.orderdetail.healthplan

import androidx.navigation.NavController
import com.elvarix.mobileandroid.domain.orderdetail.entity.HealthPlanOrderDetailEntity
import com.elvarix.mobileandroid.ui.orderdetail.base.OrderDetailState

class ContinuePaymentAction(
    private val isFromPaymentDetails: Boolean,
    private val navController: NavController,
    private val state: OrderDetailState<HealthPlanOrderDetailEntity>,
    private val onEventHealthPlan: (OrderDetailHealthPlanEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        // When this is true, only the back stack is popped and state is never read.
        if (isFromPaymentDetails) {
            navController.popBackStack()
        } else {
            continuePayment(
                state = state,
                navController = navController,
                onPaymentExpiredSheet = SetPaymentExpiredSheetAction(
                    onEventHealthPlan = onEventHealthPlan
                )
            )
        }
    }
}
