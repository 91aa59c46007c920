/*
 * Accepts every OrderDetailEvent and does nothing with it, a no-op callback.
 */
package com.elvarix.mobileandroid.ui.orderdetail.labtest

import com.elvarix.mobileandroid.ui.orderdetail.base.OrderDetailEvent

private class PreviewOrderDetailEventHandler : (OrderDetailEvent) -> Unit {
    override fun invoke(event: OrderDetailEvent) = Unit
}
