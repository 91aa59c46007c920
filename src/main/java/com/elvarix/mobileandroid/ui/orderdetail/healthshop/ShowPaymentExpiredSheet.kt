/*
 * Sends OnSetSheetContent with PAYMENT_EXPIRED when invoked. It is internal, and PaymentBackAction
 * hands one to continuePayment.
 */
package com.elvarix.mobileandroid.ui.orderdetail.healthshop

internal class ShowPaymentExpiredSheet(
    private val onEventHealthShop: (OrderDetailHealthShopEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEventHealthShop.invoke(OrderDetailHealthShopEvent.OnSetSheetContent(HealthShopSheetContent.PAYMENT_EXPIRED))
    }
}
