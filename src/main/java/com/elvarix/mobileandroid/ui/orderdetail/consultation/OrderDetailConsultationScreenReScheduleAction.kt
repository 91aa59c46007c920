/*
 * Wraps the reschedule click callback as an action forwarding each invocation unchanged.
 */
package com.elvarix.mobileandroid.ui.orderdetail.consultation

internal class OrderDetailConsultationScreenReScheduleAction(
    private val onReScheduleClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onReScheduleClick()
    }
}
