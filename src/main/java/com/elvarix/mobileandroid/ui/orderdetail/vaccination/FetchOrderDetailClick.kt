/*
 * Click handler that emits OrderDetailEvent.OnFetchOrderDetail through the supplied onEvent
 * callback on every invocation.
 */
package com.elvarix.mobileandroid.ui.orderdetail.vaccination

import com.elvarix.mobileandroid.ui.orderdetail.base.OrderDetailEvent

class FetchOrderDetailClick(
    private val onEvent: (OrderDetailEvent) -> Unit,
) : () -> Unit {

    override fun invoke() {
        onEvent.invoke(OrderDetailEvent.OnFetchOrderDetail)
    }
}
