/*
 * No-op OrderDetailLabTestEvent handler: each event is accepted and ignored.
 */
package com.elvarix.mobileandroid.ui.orderdetail.labtest

private class PreviewOrderDetailLabTestEventHandler : (OrderDetailLabTestEvent) -> Unit {
    override fun invoke(event: OrderDetailLabTestEvent) = Unit
}
