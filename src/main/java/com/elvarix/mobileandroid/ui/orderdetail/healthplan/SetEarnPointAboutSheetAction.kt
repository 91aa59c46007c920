/*
 * Callable that requests the earn-point about sheet by sending OnSetSheetContent with
 * EARN_POINT_ABOUT through onEventHealthPlan. It does not show the sheet itself.
 */
package com.elvarix.mobileandroid.ui.orderdetail.healthplan

class SetEarnPointAboutSheetAction(
    private val onEventHealthPlan: (OrderDetailHealthPlanEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEventHealthPlan.invoke(
            OrderDetailHealthPlanEvent.OnSetSheetContent(
                HealthPlanSheetContent.EARN_POINT_ABOUT
            )
        )
    }
}
