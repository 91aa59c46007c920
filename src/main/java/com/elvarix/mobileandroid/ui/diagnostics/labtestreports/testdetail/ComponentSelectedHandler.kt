/*
 * Turns a chosen result component into an OnSelectedTestDetailComponent event and hands it to the
 * view model's onEvent. As a result, every selection made through this handler goes through the
 * view model rather than being kept locally.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.testdetail

import com.elvarix.mobileandroid.domain.testreports.entity.detail.TestReportResultComponentEntity
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.detail.LabTestReportDetailEvent
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.detail.LabTestReportDetailViewModel

private class ComponentSelectedHandler(private val viewModel: LabTestReportDetailViewModel) : (TestReportResultComponentEntity) -> Unit {
    override fun invoke(comp: TestReportResultComponentEntity) {
        viewModel.onEvent(LabTestReportDetailEvent.OnSelectedTestDetailComponent(comp))
    }

}
