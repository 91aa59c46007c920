/*
 * Callback whose only effect is sending an event that resets the lab test sheet content to
 * UNKNOWN.
 */
package com.elvarix.mobileandroid.ui.orderdetail.labtest

class SetSheetContentUnknownLambda(
    private val onEventLabTest: (OrderDetailLabTestEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEventLabTest(
            OrderDetailLabTestEvent.OnSetSheetContent(
                sheetContent = LabTestSheetContent.UNKNOWN
            )
        )
    }
}
