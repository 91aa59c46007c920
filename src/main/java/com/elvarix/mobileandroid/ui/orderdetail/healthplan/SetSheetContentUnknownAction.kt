/*
 * Callable that sets the health-plan sheet content to UNKNOWN by sending OnSetSheetContent through
 * onEventHealthPlan.
 */
package com.elvarix.mobileandroid.ui.orderdetail.healthplan

class SetSheetContentUnknownAction(
    private val onEventHealthPlan: (OrderDetailHealthPlanEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEventHealthPlan.invoke(
            OrderDetailHealthPlanEvent.OnSetSheetContent(
                HealthPlanSheetContent.UNKNOWN
            )
        )
    }
}
