/*
 * Two event kinds: one carries the sheet content to show, the other requests cancelling the order.
 */
package com.elvarix.mobileandroid.ui.orderdetail.consultation

sealed class OrderDetailConsultationEvent {
    data class OnSetSheetContent(val value: ConsultationSheetContent): OrderDetailConsultationEvent()
    object OnCancelOrder: OrderDetailConsultationEvent()
}
