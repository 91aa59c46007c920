/*
 * Holds the sheet content chosen for the health plan order detail screen, starting at UNKNOWN.
 */
package com.elvarix.mobileandroid.ui.orderdetail.healthplan

data class OrderDetailHealthPlanState(
    val sheetContent: HealthPlanSheetContent = HealthPlanSheetContent.UNKNOWN,
)
