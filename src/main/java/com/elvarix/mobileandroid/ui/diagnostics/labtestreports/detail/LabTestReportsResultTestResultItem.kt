/*
 * Renders the test results section for the list item with id 1, and nothing for any other id.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.detail

import androidx.compose.runtime.Composable

import com.elvarix.mobileandroid.domain.testreports.entity.detail.TestReportResultComponentEntity
import com.elvarix.mobileandroid.domain.testreports.entity.detail.TestReportResultEntity

internal class LabTestReportsResultTestResultItem(
    private val viewModel: LabTestReportDetailViewModel,
    private val onTestDetailClick: (TestReportResultEntity, TestReportResultComponentEntity) -> Unit,
) {

    @Composable
    operator fun invoke(
        it: LabTestReportItem,
    ) {
        // The section reads testResultStateList directly and forwards detail clicks unchanged. It
        // expands results through a LabTestReportsResultOnSetExpandTestResult bound to the view
        // model, which is created again on each composition.
        if (it.id == 1) TestResultSection(
            viewModel.testResultStateList,
            onTestDetailClick,
            LabTestReportsResultOnSetExpandTestResult(viewModel),
        )
    }
}
