/*
 * Click handler that sends onEventLabTest a request to show the BOOKING_CODE sheet content.
 */
package com.elvarix.mobileandroid.ui.orderdetail.labtest

class BookingCodeClick(
    private val onEventLabTest: (OrderDetailLabTestEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEventLabTest(OrderDetailLabTestEvent.OnSetSheetContent(LabTestSheetContent.BOOKING_CODE))
    }
}
