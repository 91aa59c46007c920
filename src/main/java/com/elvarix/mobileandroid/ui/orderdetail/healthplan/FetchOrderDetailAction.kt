/*
 * Callable that requests loading of the order detail by sending OnFetchOrderDetail through
 * onEvent.
 */
package com.elvarix.mobileandroid.ui.orderdetail.healthplan

import com.elvarix.mobileandroid.ui.orderdetail.base.OrderDetailEvent

class FetchOrderDetailAction(
    private val onEvent: (OrderDetailEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent.invoke(OrderDetailEvent.OnFetchOrderDetail)
    }
}
