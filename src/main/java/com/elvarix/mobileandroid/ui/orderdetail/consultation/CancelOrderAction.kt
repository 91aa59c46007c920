/*
 * Wraps the consultation event sink so that each call emits
 * OrderDetailConsultationEvent.OnCancelOrder once.
 */
package com.elvarix.mobileandroid.ui.orderdetail.consultation

private class CancelOrderAction(private val onConsultationEvent: (OrderDetailConsultationEvent) -> Unit): () -> Unit {
    override fun invoke() {
        onConsultationEvent(OrderDetailConsultationEvent.OnCancelOrder)
    }

}
