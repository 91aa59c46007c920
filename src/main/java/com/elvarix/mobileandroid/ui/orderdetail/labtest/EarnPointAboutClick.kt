/*
 * Click handler that sends onEventLabTest a request to show the EARN_POINT_ABOUT sheet content.
 */
package com.elvarix.mobileandroid.ui.orderdetail.labtest

class EarnPointAboutClick(
    private val onEventLabTest: (OrderDetailLabTestEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEventLabTest(OrderDetailLabTestEvent.OnSetSheetContent(LabTestSheetContent.EARN_POINT_ABOUT))
    }
}
