/*
 * Callback that sends OnSetSheetContent with EARN_POINT_ABOUT through the consultation event sink,
 * once per call.
 */
package com.elvarix.mobileandroid.ui.orderdetail.consultation

private class SetEarnPointAboutSheetContent(private val onConsultationEvent: (OrderDetailConsultationEvent) -> Unit): () -> Unit {
    override fun invoke() {
        onConsultationEvent(OrderDetailConsultationEvent.OnSetSheetContent(ConsultationSheetContent.EARN_POINT_ABOUT))
    }

}
