/*
 * Callback that sends OnSetSheetContent with RESCHEDULE through the consultation event sink, once
 * per call.
 */
package com.elvarix.mobileandroid.ui.orderdetail.consultation

private class SetRescheduleSheetContent(private val onConsultationEvent: (OrderDetailConsultationEvent) -> Unit): () -> Unit {
    override fun invoke() {
        onConsultationEvent(OrderDetailConsultationEvent.OnSetSheetContent(ConsultationSheetContent.RESCHEDULE))
    }

}
