/*
 * Refreshes the report list through the view model's clear-and-fetch call.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports

// List actions
class LabTestReportScreenRefreshReports(
    private val viewModel: LabTestReportsViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.clearAndGetTestReports()
    }
}
