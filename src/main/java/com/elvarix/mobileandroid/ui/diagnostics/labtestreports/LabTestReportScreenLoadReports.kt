/*
 * Loads test reports by passing the Boolean argument unchanged to getTestReports.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports

class LabTestReportScreenLoadReports(
    private val viewModel: LabTestReportsViewModel,
) : (Boolean) -> Unit {
    override fun invoke(flag: Boolean) {
        viewModel.getTestReports(flag)
    }
}
