/*
 * Callable that opens the payment options screen through goToPaymentOptionsFragment. It passes the
 * order state, navController and a PaymentOption parsed from the stored payment method name.
 */
package com.elvarix.mobileandroid.ui.orderdetail.healthplan

import androidx.navigation.NavController
import com.elvarix.mobileandroid.domain.orderdetail.entity.HealthPlanOrderDetailEntity
import com.elvarix.mobileandroid.ui.orderdetail.base.OrderDetailState
import com.elvarix.mobileandroid.ui.payment.models.PaymentOption
import com.elvarix.mobileandroid.utils.orEmpty

class GoToPaymentOptionsAction(
    private val state: OrderDetailState<HealthPlanOrderDetailEntity>,
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        goToPaymentOptionsFragment(
            state = state,
            navController = navController,
            paymentOption = PaymentOption.valueOf(
                state.paymentDetail?.paymentMethod.orEmpty()
            )
        )
    }
}
