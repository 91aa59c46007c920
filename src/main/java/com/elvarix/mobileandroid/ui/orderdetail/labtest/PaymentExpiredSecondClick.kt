/*
 * Same PAYMENT_EXPIRED sheet request as PaymentExpiredFirstClick; PaymentContinueCallback hands it
 * to continuePayment.
 */
package com.elvarix.mobileandroid.ui.orderdetail.labtest

class PaymentExpiredSecondClick(
    private val onEventLabTest: (OrderDetailLabTestEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEventLabTest(OrderDetailLabTestEvent.OnSetSheetContent(LabTestSheetContent.PAYMENT_EXPIRED))
    }
}
