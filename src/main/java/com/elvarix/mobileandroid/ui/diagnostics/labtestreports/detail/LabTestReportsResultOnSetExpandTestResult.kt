/*
 * Callback that finds a test result's position in testResultStateList and sends
 * OnSetExpandTestResult with that index to the view model.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.detail

import com.elvarix.mobileandroid.domain.testreports.entity.detail.TestReportResultEntity

internal class LabTestReportsResultOnSetExpandTestResult(
    private val viewModel: LabTestReportDetailViewModel,
) : (TestReportResultEntity) -> Unit {

    override fun invoke(testResult: TestReportResultEntity) {
        // indexOf matches by equals and takes the first equal entry. An absent result gives -1.
        viewModel.onEvent(
            LabTestReportDetailEvent.OnSetExpandTestResult(viewModel.testResultStateList.indexOf(testResult)),
        )
    }
}
