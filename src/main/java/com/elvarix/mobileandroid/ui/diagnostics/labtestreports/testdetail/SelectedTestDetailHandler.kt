/*
 * Handles a component picked from the sheet. It reports the selection to the view model, then
 * closes the modal bottom sheet.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.testdetail

import androidx.compose.material.ModalBottomSheetState
import com.elvarix.mobileandroid.domain.testreports.entity.detail.TestReportResultComponentEntity
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.detail.LabTestReportDetailEvent
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.detail.LabTestReportDetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class SelectedTestDetailHandler(
    private val viewModel: LabTestReportDetailViewModel,
    private val coroutineScope: CoroutineScope,
    private val modalSheetState: ModalBottomSheetState
) : (TestReportResultComponentEntity) -> Unit {
    override fun invoke(comp: TestReportResultComponentEntity) {

        // The event is sent synchronously before the hide coroutine is launched, so the selection
        // is recorded even if that coroutine is later cancelled or the hide animation is
        // interrupted.
        viewModel.onEvent(LabTestReportDetailEvent.OnSelectedTestDetailComponent(comp))
        coroutineScope.launch {
            modalSheetState.hide()
        }
    }

}
