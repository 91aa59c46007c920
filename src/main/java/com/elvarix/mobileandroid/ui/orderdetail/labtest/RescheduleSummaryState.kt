/*
 * Holds the reschedule summary sheet's visibility, hidden (HIDE) by default.
 */
package com.elvarix.mobileandroid.ui.orderdetail.labtest

data class RescheduleSummaryState(
    val sheetContent: RescheduleSummarySheetContent = RescheduleSummarySheetContent.HIDE,
)
