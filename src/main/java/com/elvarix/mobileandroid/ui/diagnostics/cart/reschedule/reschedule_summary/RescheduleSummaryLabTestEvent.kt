/*
 * Defines the summary's events; the only event carries the sheet content to set.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule.reschedule_summary

sealed class RescheduleSummaryLabTestEvent {
    data class OnSetSheetContent(val sheetContent: LabTestSheetContent) : RescheduleSummaryLabTestEvent()
}
