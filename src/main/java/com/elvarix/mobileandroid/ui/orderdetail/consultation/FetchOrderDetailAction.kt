/*
 * Callback that emits OrderDetailEvent.OnFetchOrderDetail through onEvent once each time it is
 * invoked.
 */
package com.elvarix.mobileandroid.ui.orderdetail.consultation

import com.elvarix.mobileandroid.ui.orderdetail.base.OrderDetailEvent

private class FetchOrderDetailAction(private val onEvent: (OrderDetailEvent) -> Unit): () -> Unit {
    override fun invoke() {
        onEvent(OrderDetailEvent.OnFetchOrderDetail)
    }

}
