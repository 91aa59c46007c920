/*
 * Sealed set of health plan events; its only event carries which sheet content to set.
 */
package com.elvarix.mobileandroid.ui.orderdetail.healthplan

sealed class OrderDetailHealthPlanEvent {
    data class OnSetSheetContent(val sheetContent: HealthPlanSheetContent) : OrderDetailHealthPlanEvent()
}
