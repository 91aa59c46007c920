/*
 * Callback that asks the consultation view model to set the bottom sheet content to
 * PAYMENT_EXPIRED.
 */
package com.elvarix.mobileandroid.ui.orderdetail.consultation

private class OpenPaymentExpiredSheet(private val viewModel: OrderDetailConsultationViewModel): () -> Unit {
    override fun invoke() {
        viewModel.onConsultationEvent(OrderDetailConsultationEvent.OnSetSheetContent(ConsultationSheetContent.PAYMENT_EXPIRED))
    }

}
