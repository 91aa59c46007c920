/*
 * No-op event handler: every consultation event is accepted and ignored.
 */
package com.elvarix.mobileandroid.ui.orderdetail.consultation

private object ConsultationPreviewEventHandler : (OrderDetailConsultationEvent) -> Unit {
    override fun invoke(event: OrderDetailConsultationEvent) = Unit
}
