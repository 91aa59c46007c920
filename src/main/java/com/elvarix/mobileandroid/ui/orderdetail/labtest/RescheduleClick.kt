/*
 * Click handler that sends onEventLabTest a request to show the RESCHEDULE sheet content.
 */
package com.elvarix.mobileandroid.ui.orderdetail.labtest

class RescheduleClick(
    private val onEventLabTest: (OrderDetailLabTestEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEventLabTest(OrderDetailLabTestEvent.OnSetSheetContent(LabTestSheetContent.RESCHEDULE))
    }
}
