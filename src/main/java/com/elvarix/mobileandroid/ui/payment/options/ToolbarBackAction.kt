/*
 * Back action for the payment toolbar: it goes to the lab test order's detail when an order id is
 * known, and otherwise pops the back stack.
 */
package com.elvarix.mobileandroid.ui.payment.options

import androidx.navigation.NavController
import com.elvarix.mobileandroid.ui.ordersnew.model.OrdersCategory
import com.elvarix.mobileandroid.utils.goToOrderDetail

class ToolbarBackAction(
    private val viewModel: PaymentOptionsViewModel,
    private val navController: NavController,
    private val extra: PaymentOptionsExtra
) : () -> Unit {
    override fun invoke() {
        // Empty or whitespace-only ids count as missing; OrdersCategory.getOrderCategory maps
        // extra.orderType to a category, and isFromPaymentOption is set to true.
        if (viewModel.orderIdLabTest.isNotBlank()) {
            navController.goToOrderDetail(
                orderId = viewModel.orderIdLabTest,
                ordersCategory = OrdersCategory.getOrderCategory(extra.orderType),
                isFromPaymentOption = true
            )
        } else {
            navController.popBackStack()
        }
    }
}
