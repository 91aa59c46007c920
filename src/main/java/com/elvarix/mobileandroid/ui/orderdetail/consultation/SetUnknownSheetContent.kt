/*
 * Callback that sends OnSetSheetContent with UNKNOWN through the consultation event sink, once per
 * call.
 */
package com.elvarix.mobileandroid.ui.orderdetail.consultation

private class SetUnknownSheetContent(private val onConsultationEvent: (OrderDetailConsultationEvent) -> Unit): () -> Unit {
    override fun invoke() {
        onConsultationEvent(OrderDetailConsultationEvent.OnSetSheetContent(ConsultationSheetContent.UNKNOWN))
    }

}
