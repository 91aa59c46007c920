/*
 * No-op OrderDetailEvent handler that drops every event passed to it.
 */
package com.elvarix.mobileandroid.ui.orderdetail.healthplan

import com.elvarix.mobileandroid.ui.orderdetail.base.OrderDetailEvent

object IgnoreOrderDetailEvent : (OrderDetailEvent) -> Unit {
    override fun invoke(event: OrderDetailEvent) {
        // no action
    }
}
