/*
 * Click handler that requests the PAYMENT_EXPIRED sheet content through the vaccination event
 * callback. BackOrContinueClick passes it to continuePayment.
 */
package com.elvarix.mobileandroid.ui.orderdetail.vaccination

class PaymentExpiredSheetClick(
    private val onEventVaccination: (OrderDetailVaccinationEvent) -> Unit,
) : () -> Unit {

    override fun invoke() {
        onEventVaccination.invoke(OrderDetailVaccinationEvent.OnSetSheetContent(VaccinationSheetContent.PAYMENT_EXPIRED))
    }
}
