/*
 * Keeps the summary screen's sheet content, which starts as UNKNOWN.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule.reschedule_summary

data class RescheduleSummaryLabTestState(
    val sheetContent: LabTestSheetContent = LabTestSheetContent.UNKNOWN
)
