package com.elvarix.mobileandroid.ui.orderdetail.vaccination

import com.elvarix.mobileandroid.ui.orderdetail.base.OrderDetailEvent

/**
 * Order-detail event handler that ignores every event, for use wherever a handler is required but
 * no action should happen.
 */
object PreviewOrderDetailEventHandler : (OrderDetailEvent) -> Unit {

    override fun invoke(event: OrderDetailEvent) = Unit
}
