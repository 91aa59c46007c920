/*
 * Sends onEventLabTest a PAYMENT_EXPIRED sheet request; PaymentContinueCallback passes it to
 * continuePaymentReschedule.
 */
package com.elvarix.mobileandroid.ui.orderdetail.labtest

class PaymentExpiredFirstClick(
    private val onEventLabTest: (OrderDetailLabTestEvent) -> Unit,
    ) : () -> Unit {
    override fun invoke() {
        onEventLabTest(OrderDetailLabTestEvent.OnSetSheetContent(LabTestSheetContent.PAYMENT_EXPIRED))
    }
}
