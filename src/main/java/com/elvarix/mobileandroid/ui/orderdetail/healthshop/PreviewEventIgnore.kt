/*
 * Accepts every OrderDetailEvent and discards it, so invoking it has no effect.
 */
package com.elvarix.mobileandroid.ui.orderdetail.healthshop

import com.elvarix.mobileandroid.ui.orderdetail.base.OrderDetailEvent

private object PreviewEventIgnore : (OrderDetailEvent) -> Unit {
    override fun invoke(event: OrderDetailEvent) {
        /* ignore */
    }
}
