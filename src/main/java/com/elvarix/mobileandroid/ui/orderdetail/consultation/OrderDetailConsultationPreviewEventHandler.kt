/*
 * Accepts every order detail event and discards it, giving a handler that never reacts.
 */
package com.elvarix.mobileandroid.ui.orderdetail.consultation

import com.elvarix.mobileandroid.ui.orderdetail.base.OrderDetailEvent

internal object OrderDetailConsultationPreviewEventHandler : (OrderDetailEvent) -> Unit {
    override fun invoke(event: OrderDetailEvent) = Unit
}
