/*
 * Wraps the payment method click callback as an action that forwards each invocation.
 */
package com.elvarix.mobileandroid.ui.orderdetail.consultation

internal class OrderDetailConsultationScreenChangePaymentMethodAction(
    private val onChangePaymentMethodClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onChangePaymentMethodClick()
    }
}
