/*
 * Callable that sets the sheet content to PAYMENT_EXPIRED through onEventHealthPlan.
 * ContinuePaymentAction hands it to continuePayment as onPaymentExpiredSheet.
 */
package com.elvarix.mobileandroid.ui.orderdetail.healthplan

class SetPaymentExpiredSheetAction(
    private val onEventHealthPlan: (OrderDetailHealthPlanEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEventHealthPlan.invoke(
            OrderDetailHealthPlanEvent.OnSetSheetContent(
                HealthPlanSheetContent.PAYMENT_EXPIRED
            )
        )
    }
}
