/*
 * Picks the back behaviour for a payment flow. When it was opened from payment details, it pops
 * the back stack. Otherwise it resumes payment through continuePayment.
 */
package com.elvarix.mobileandroid.ui.orderdetail.healthshop

import androidx.navigation.NavController
import com.elvarix.mobileandroid.domain.orderdetail.entity.HealthShopOrderDetailEntity
import com.elvarix.mobileandroid.ui.orderdetail.base.OrderDetailState

private class PaymentBackAction(
    private val isFromPaymentDetails: Boolean,
    private val navController: NavController,
    private val shippingFee: String,
    private val state: OrderDetailState<HealthShopOrderDetailEntity>,
    private val onEventHealthShop: (OrderDetailHealthShopEvent) -> Unit,
) : () -> Unit {

    override fun invoke() {
        // In the resume branch, continuePayment gets a callback that asks for the payment-expired
        // sheet content.
        if (isFromPaymentDetails) navController.popBackStack()
        else continuePayment(
            shippingFee,
            state,
            navController,
            ShowPaymentExpiredSheet(onEventHealthShop),
        )
    }
}
