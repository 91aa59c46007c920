/*
 * Opens the payment options step for the health shop order. It passes the shipping fee, the state,
 * the NavController and the order's current payment method.
 */
package com.elvarix.mobileandroid.ui.orderdetail.healthshop

import androidx.navigation.NavController
import com.elvarix.mobileandroid.ui.orderdetail.base.OrderDetailState
import com.elvarix.mobileandroid.domain.orderdetail.entity.HealthShopOrderDetailEntity
import com.elvarix.mobileandroid.ui.payment.models.PaymentOption
import com.elvarix.mobileandroid.utils.orEmpty

private class PaymentOptionsAction(
    private val shippingFee: String,
    private val state: OrderDetailState<HealthShopOrderDetailEntity>,
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        // The stored method name passes through orEmpty and then PaymentOption.valueOf. valueOf
        // throws IllegalArgumentException for any name that is not an exact PaymentOption
        // constant.
        goToPaymentOptionsFragment(
            shippingFee,
            state,
            navController,
            PaymentOption.valueOf(state.paymentDetail?.paymentMethod.orEmpty()),
        )
    }
}
