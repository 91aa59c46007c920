/*
 * Callback that sends OnSetSheetContent with CANCEL through the consultation event sink, once per
 * call.
 */
package com.elvarix.mobileandroid.ui.orderdetail.consultation

private class SetCancelSheetContent(private val onConsultationEvent: (OrderDetailConsultationEvent) -> Unit): () -> Unit {
    override fun invoke() {
        onConsultationEvent(OrderDetailConsultationEvent.OnSetSheetContent(ConsultationSheetContent.CANCEL))
    }

}
