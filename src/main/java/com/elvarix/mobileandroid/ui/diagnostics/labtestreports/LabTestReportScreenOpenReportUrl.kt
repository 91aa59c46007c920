/*
 * Passes a report id and an optional extra string to the view model to fetch that report's URL.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports

class LabTestReportScreenOpenReportUrl(
    private val viewModel: LabTestReportsViewModel,
) : (String, String?) -> Unit {
    override fun invoke(reportId: String, extra: String?) {
        viewModel.getTestReportURL(reportId, extra)
    }
}
