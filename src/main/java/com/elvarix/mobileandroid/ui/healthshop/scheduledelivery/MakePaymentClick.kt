/*
 * Binds the shipping fee item name to a payment handler, giving a no-argument click action.
 */
package com.elvarix.mobileandroid.ui.healthshop.scheduledelivery

/**
 * Action on Make Payment Button Click
 */
internal class MakePaymentClick(
    private val onClickMakePayment: (String) -> Unit,
    private val shippingFeeItemName: String
) : () -> Unit {
    override fun invoke() {
        onClickMakePayment(shippingFeeItemName)
    }
}
