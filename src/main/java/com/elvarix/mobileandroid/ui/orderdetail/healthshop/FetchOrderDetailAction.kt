/*
 * Turns an event sink into a no-argument callback that emits OrderDetailEvent.OnFetchOrderDetail
 * on every call.
 */
package com.elvarix.mobileandroid.ui.orderdetail.healthshop

import com.elvarix.mobileandroid.ui.orderdetail.base.OrderDetailEvent

private class FetchOrderDetailAction(
    private val onEvent: (OrderDetailEvent) -> Unit,
) : () -> Unit {

    override fun invoke() {
        onEvent.invoke(OrderDetailEvent.OnFetchOrderDetail)
    }
}
