/*
 * No-op OrderDetailEvent handler that, like IgnoreOrderDetailEvent, discards every event it is
 * given.
 */
package com.elvarix.mobileandroid.ui.orderdetail.healthplan

import com.elvarix.mobileandroid.ui.orderdetail.base.OrderDetailEvent

object PreviewIgnoreOrderDetailEvent : (OrderDetailEvent) -> Unit {
    override fun invoke(event: OrderDetailEvent) {
        // nothing
    }
}
