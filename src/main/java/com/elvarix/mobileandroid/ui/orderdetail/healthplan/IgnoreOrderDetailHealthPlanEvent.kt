/*
 * No-op handler that drops every OrderDetailHealthPlanEvent it receives.
 */
package com.elvarix.mobileandroid.ui.orderdetail.healthplan

object IgnoreOrderDetailHealthPlanEvent : (OrderDetailHealthPlanEvent) -> Unit {
    override fun invoke(event: OrderDetailHealthPlanEvent) {
        // nothing
    }
}
