/*
 * Opens the payment options screen on click and preselects the option that matches the order's
 * current payment method.
 */
package com.elvarix.mobileandroid.ui.orderdetail.vaccination

import androidx.navigation.NavController
import com.elvarix.mobileandroid.domain.orderdetail.entity.VaccinationOrderDetailEntity
import com.elvarix.mobileandroid.ui.orderdetail.base.OrderDetailState
import com.elvarix.mobileandroid.ui.payment.models.PaymentOption
import com.elvarix.mobileandroid.utils.orEmpty

class PaymentOptionClick(
    private val state: OrderDetailState<VaccinationOrderDetailEntity>,
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        // The match is by enum constant name. When no constant name equals the method string,
        // paymentOption is null and goToPaymentOptionsFragment receives null.
        val paymentOption = PaymentOption.values().firstOrNull {
            it.name == state.paymentDetail?.paymentMethod.orEmpty()
        }
        goToPaymentOptionsFragment(
            state,
            navController,
            paymentOption
        )
    }
}
