/*
 * Resets the lab test sheet content to UNKNOWN and then asks the order detail screen to fetch the
 * order again, always in that order.
 */
package com.elvarix.mobileandroid.ui.orderdetail.labtest

import com.elvarix.mobileandroid.ui.orderdetail.base.OrderDetailEvent

class SetSheetContentAndFetchLambda(
    private val onEventLabTest: (OrderDetailLabTestEvent) -> Unit,
    private val onEvent: (OrderDetailEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEventLabTest(
            OrderDetailLabTestEvent.OnSetSheetContent(
                sheetContent = LabTestSheetContent.UNKNOWN
            )
        )
        onEvent(OrderDetailEvent.OnFetchOrderDetail)
    }
}
